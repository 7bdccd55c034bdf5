/*
 * Exercises JcList's adding, both removal modes, retaining, searching, views and error paths, with
 * expected contents checked through toString.
 */
package jc.lib.collection.list;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import jc.lib.collection.compare.JcComparator;
import jc.lib.java.lang.exceptions.implementation.notimplemented.JcXNotImplementedException;

class JcListTest {

	@Test
	void adding() {
		final JcList<String> list = new JcList<>("a", "c");
		// Inserting at index 1 shifts "c" one place to the right.
		list.addItem(1, "b");
		list.addItem("d");
		assertEquals("a, b, c, d", list.toString());
		assertFalse(list.addItemUnique("a"));
		assertTrue(list.addItemUnique("e"));
		// addItemReplace replaces the first item the predicate matches and returns the old item;
		// with no match it appends the new item and returns null.
		assertEquals("c", list.addItemReplace("C", String::equalsIgnoreCase));
		assertNull(list.addItemReplace("f", String::equalsIgnoreCase));
		assertEquals("a, b, C, d, e, f", list.toString());
	}

	@Test
	void removalFast() {
		final JcList<String> list = new JcList<>("a", "b", "c", "b", "d", "b", "e");
		// In FAST mode the last item, "e", moves into the freed slot 0.
		assertEquals("a", list.removeItem(0));
		assertEquals("e, b, c, b, d, b", list.toString());
		// The first "b" is at index 1, so the trailing "b" moves there, leaving e, b, c, b, d;
		// removing "e" then moves "d" to the front.
		list.removeItem("b");
		list.removeItem(p -> p.equals("e"));
		assertEquals("d, b, c, b", list.toString());
		// Removing completely takes out both "b" items: the trailing "b" fills index 1 and is
		// removed too, after which "c" moves in.
		assertEquals("b", list.removeItem("b", true));
		assertEquals("d, c", list.toString());
	}

	@Test
	void removalKeepOrder() {
		final JcList<String> list = new JcList<>("a", "b", "c", "b", "d", "b");
		list.setRemovalMode(JcListRemovalMode.KEEP_ORDER);
		// The copy keeps order on removal, so clone carries the removal mode over.
		final JcList<String> copy = list.clone();
		assertEquals("a", copy.removeItem(0));
		assertEquals("b, c, b, d, b", copy.toString());
		assertEquals("a", list.removeItem(0));
		list.removeItem("b");
		assertEquals("b, c, b, d", list.toString());
		// Predicate removal takes out every matching item.
		list.removeItems(p -> p.equals("b"));
		assertEquals("c, d", list.toString());
		assertEquals("d", list.removeItem(p -> p.equals("d")));
		assertEquals("c", list.toString());
	}

	@Test
	void retainItems() {
		final JcList<String> list = new JcList<>("a", "b", "c", "b");
		// retainItems returns true only when it removed something, so the second call returns
		// false.
		assertTrue(list.retainItems(List.of("b")));
		assertEquals("b, b", list.toString());
		assertFalse(list.retainItems(List.of("b")));
	}

	@Test
	void search() {
		final JcList<String> list = new JcList<>("a", "b", "c", "b");
		assertEquals(1, list.getIndexOf("b"));
		assertEquals(3, list.getLastIndexOf("b"));
		assertEquals(-1, list.getIndexOf("x"));
		assertEquals("1, 3", list.getIndicesOf(p -> p.equals("b")).toString());
		assertTrue(list.containsItem("c"));
		assertFalse(list.containsItem("x"));
		// Both bounds are inclusive, so 1 to 2 gives "b" and "c".
		assertEquals("b, c", list.getItems(1, 2).toString());
		assertNull(list.getItemSafe(4));
		assertNull(list.getItemSafe(-1));
	}

	@Test
	void views() {
		final JcList<String> list = new JcList<>("b", "c", "a");
		// As with List.toArray, a larger array is filled from the start, the slot after the last
		// item becomes null and the rest keeps its old values.
		assertArrayEquals(new String[] { "b", "c", "a", null, "x" }, list.toArray(new String[] { "x", "x", "x", "x", "x" }));
		// sort returns a sorted result and leaves the list itself in its original order, as the
		// later toString and model checks show.
		assertEquals(List.of("a", "b", "c"), list.sort(new JcComparator.NameToString<>()));
		assertEquals("b; c; a", list.toString("; "));
		final ArrayList<String> copy = new ArrayList<>(List.of("z"));
		// copyTo appends after the collection's existing contents.
		list.copyTo(copy);
		assertEquals(List.of("z", "b", "c", "a"), copy);
		final JcListModel<String> model = list.getListModel();
		assertEquals(3, model.getSize());
		// The model reads the unsorted list, so index 2 holds "a".
		assertEquals("a", model.getElementAt(2));
	}

	@Test
	void errorPaths() {
		// Offset 1 with length 2 runs past the end of a two-item array.
		assertThrows(IndexOutOfBoundsException.class, () -> new JcList<>(new String[] { "a", "b" }, 1, 2));
		assertThrows(JcXNotImplementedException.class, () -> new JcList<String>().getSubList(0, 1));
	}
}
