/*
 * Tests a window that holds memory and the update checker. The first test moves the window's
 * scroll bar and waits for heap use and a target label to follow it. The second points
 * jc.update.url at a temporary file and checks the version comparison.
 */
package jc.hardware.ram.hog;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jc.lib.io.files.smallupdater.JcSmallUpdateChecker;
import jc.lib.java.environment.JcEnvironmentMemory;

class JcRamHogTest {

	private static long usedMB() {
		// Converts heap in use from bytes to whole megabytes by integer division.
		return JcEnvironmentMemory.getMemoryUsedInsideVM() / 1024 / 1024;
	}

	/**
	 * Polls every 100 ms for up to 20 seconds, then asserts once more so that a timeout fails on
	 * the condition's final value.
	 */
	private static void waitFor(BooleanSupplier pCondition) throws InterruptedException {
		final long end = System.currentTimeMillis() + 20_000;
		while (!pCondition.getAsBoolean() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertTrue(pCondition.getAsBoolean());
	}

	@Test
	void holdsAndReleasesTheTarget() throws Exception {
		JcRamHog.main(new String[0]);
		// Finds the window among all open frames, since main returns no reference to it.
		final JcRamHog hog = (JcRamHog) Arrays.stream(Frame.getFrames()).filter(JcRamHog.class::isInstance).findFirst().orElseThrow();
		final BorderLayout layout = (BorderLayout) hog.getContentPane().getLayout();
		final JScrollBar bar = (JScrollBar) layout.getLayoutComponent(BorderLayout.CENTER);
		// The target label is expected to be the second child of the panel in the NORTH slot.
		final JLabel target = (JLabel) ((Container) layout.getLayoutComponent(BorderLayout.NORTH)).getComponent(1);

		// invokeAndWait sets the scroll bar on the event thread and returns once that is done;
		// after that, heap use must reach 200 MB and the label must read "200 MB".
		SwingUtilities.invokeAndWait(() -> bar.setValue(200));
		waitFor(() -> usedMB() >= 200 && "200 MB".equals(target.getText()));
		SwingUtilities.invokeAndWait(() -> bar.setValue(0));
		// Moving the bar back to 0 must let heap use fall below 200 MB.
		waitFor(() -> usedMB() < 200 && "0 MB".equals(target.getText()));
		hog.dispose();
	}

	@Test
	void updateCheck(@TempDir Path pDir) throws Exception {
		// Class.forName also runs JcRamHog's static initialisation before the update checks.
		Class.forName(JcRamHog.class.getName());
		final Path file = pDir.resolve("version.txt");
		System.setProperty("jc.update.url", file.toUri().toString());
		try {
			// trim removes the trailing newline; 0.0.10 must count as newer than the running
			// version and 0.0.7 must not.
			Files.writeString(file, "0.0.10\n");
			assertTrue(JcSmallUpdateChecker.checkForUpdate());
			Files.writeString(file, "0.0.7\n");
			assertFalse(JcSmallUpdateChecker.checkForUpdate());
			// With the file gone the read fails, and the check must return false.
			Files.delete(file);
			assertFalse(JcSmallUpdateChecker.checkForUpdate());
		} finally {
			// Clears the property so other tests see no update URL.
			System.clearProperty("jc.update.url");
		}
	}
}
