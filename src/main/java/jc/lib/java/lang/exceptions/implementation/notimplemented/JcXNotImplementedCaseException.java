/*
 * A runtime exception whose message names the unhandled case through its string form, printing
 * "null" for a null case.
 */
package jc.lib.java.lang.exceptions.implementation.notimplemented;

public class JcXNotImplementedCaseException extends RuntimeException {

	private static final long serialVersionUID = -7160617219434565104L;

	public JcXNotImplementedCaseException(Object pCase) {
		super("Case not implemented: " + pCase);
	}
}
