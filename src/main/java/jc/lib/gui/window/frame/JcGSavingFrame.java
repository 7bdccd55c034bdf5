/*
 * A frame that keeps its position and size in the user Preferences tree: it restores the bounds
 * when constructed and stores them again when the window is closed.
 */
package jc.lib.gui.window.frame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

public class JcGSavingFrame extends JFrame {

	private static final long serialVersionUID = 5203196420911232583L;

	/**
	 * The node is keyed by package and by the runtime class's simple name, so each subclass keeps
	 * its own bounds.
	 */
	private final Preferences mPrefs = Preferences.userNodeForPackage(getClass()).node(getClass().getSimpleName());

	public JcGSavingFrame() {
		// Position 0,0 and size 500 by 140 apply when nothing has been saved yet.
		setBounds(mPrefs.getInt("x", 0), mPrefs.getInt("y", 0), mPrefs.getInt("width", 500), mPrefs.getInt("height", 140));
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent pE) {
				mPrefs.putInt("x", getX());
				mPrefs.putInt("y", getY());
				mPrefs.putInt("width", getWidth());
				mPrefs.putInt("height", getHeight());
			}
		});
	}
}
