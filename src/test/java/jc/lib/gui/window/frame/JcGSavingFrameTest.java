/*
 * Checks that the bounds saved when a frame closes are restored by the next frame of the same
 * class.
 */
package jc.lib.gui.window.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JcGSavingFrameTest {

	@Test
	void restoresTheBoundsOfTheClosedFrame() throws Exception {
		final JcGSavingFrame frame = new JcGSavingFrame();
		// Chooses an x different from the restored one, so a value left over from an earlier run
		// cannot make the test pass.
		final Rectangle bounds = new Rectangle(frame.getX() == 30 ? 50 : 30, 40, 320, 210);
		frame.setBounds(bounds);
		frame.setVisible(true);
		frame.dispose();
		// The empty invokeAndWait lets the windowClosed event queued by dispose run before the new
		// frame reads the saved bounds.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(bounds, new JcGSavingFrame().getBounds());
	}
}
