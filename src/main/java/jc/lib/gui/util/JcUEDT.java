/*
 * Queues a task on the Swing event dispatch thread and returns at once without waiting for it to
 * run.
 */
package jc.lib.gui.util;

import javax.swing.SwingUtilities;

public class JcUEDT {

	public static void runInEDTLater(Runnable pRunnable) {
		SwingUtilities.invokeLater(pRunnable);
	}
}
