/*
 * A runtime exception with no message; the tests expect getSubList to throw it.
 */
package jc.lib.java.lang.exceptions.implementation.notimplemented;

public class JcXNotImplementedException extends RuntimeException {

	private static final long serialVersionUID = 2146285961328542157L;
}
