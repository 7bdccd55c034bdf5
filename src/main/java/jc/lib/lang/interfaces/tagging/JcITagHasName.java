/*
 * Lets any object expose a name; the comparator tests implement it with a lambda.
 */
package jc.lib.lang.interfaces.tagging;

public interface JcITagHasName {
	String getName();
}
