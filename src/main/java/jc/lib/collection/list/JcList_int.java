/*
 * Gives a list of boxed Integer values its own type, which getIndicesOf uses to return matching
 * positions.
 */
package jc.lib.collection.list;

public class JcList_int extends JcList<Integer> {

	private static final long serialVersionUID = 4611394216418290915L;
}
