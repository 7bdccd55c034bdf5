/*
 * Switches Swing to the platform look and feel, and prints any failure instead of throwing it.
 */
package jc.lib.gui.util;

import javax.swing.UIManager;

public class JcUGui {

	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			System.err.println(e);
		}
	}
}
