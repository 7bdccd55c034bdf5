/*
 * Pins down the comparators' ordering and equality rules with small inputs.
 */
package jc.lib.collection.compare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import jc.lib.lang.interfaces.tagging.JcITagHasName;

class JcComparatorTest {

	private static List<String> sortNames(boolean pDesc, String... pNames) {
		final ArrayList<JcITagHasName> items = new ArrayList<>();
		for (final String name : pNames)
			items.add(() -> name);
		items.sort(new JcComparator.Name<>(JcITagHasName::getName, pDesc));
		return items.stream().map(JcITagHasName::getName).toList();
	}

	@Test
	void name() {
		// Ascending order puts null first and then follows case-sensitive order, so "B" comes
		// before "a" and "b"; descending order reverses the whole sequence, null included.
		assertEquals(Arrays.asList(null, "B", "a", "b"), sortNames(false, "b", "B", null, "a"));
		assertEquals(Arrays.asList("b", "a", "B", null), sortNames(true, "b", "B", null, "a"));
	}

	@Test
	void nameToString() {
		final ArrayList<Integer> items = new ArrayList<>(List.of(10, 9, 100));
		items.sort(new JcComparator.NameToString<>());
		// Integers are ordered by their text, so "10" comes before "100", which comes before "9".
		assertEquals(List.of(10, 100, 9), items);
	}

	@Test
	void equals() {
		final JcComparator.Equals<String, Integer> sameLength = new JcComparator.Equals<>(String::length);
		assertTrue(sameLength.test("ab", "cd"));
		assertFalse(sameLength.test("ab", "c"));
		// Two nulls count as equal, and a null never equals a non-null value.
		assertTrue(sameLength.test(null, null));
		assertFalse(sameLength.test(null, "a"));
	}
}
