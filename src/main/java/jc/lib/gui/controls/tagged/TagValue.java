/*
 * A panel with a fixed tag label on the left and a changeable value label filling the rest.
 */
package jc.lib.gui.controls.tagged;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TagValue extends JPanel {

	private static final long serialVersionUID = 6012476583025218717L;

	private final JLabel gLabValue = new JLabel();

	public TagValue(String pTag) {
		super(new BorderLayout());
		add(new JLabel(pTag), BorderLayout.WEST);
		add(gLabValue, BorderLayout.CENTER);
	}

	public void setText(String pText) {
		gLabValue.setText(pText);
	}

	/**
	 * Sets only the value label's preferred size; the tag label keeps its natural size, and
	 * BorderLayout may still stretch the CENTER component.
	 */
	public void setControlSize(int pWidth, int pHeight) {
		gLabValue.setPreferredSize(new Dimension(pWidth, pHeight));
	}
}
