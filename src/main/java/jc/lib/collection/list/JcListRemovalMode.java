/*
 * Names the two ways a JcList can fill the gap a removal leaves: move the last item in, or shift
 * the later items down.
 */
package jc.lib.collection.list;

public enum JcListRemovalMode {
	FAST, KEEP_ORDER
}
