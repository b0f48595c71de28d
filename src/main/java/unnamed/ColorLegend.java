/*
 * Builds a two-column grid of opaque labels, each painted with its colour and a text colour chosen
 * by ReservationCellRenderer. colors needs at least as many entries as labels.
 */
package unnamed;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ColorLegend extends JPanel {
	public ColorLegend(String[] labels, Color[] colors, int alignment) {
		super(new GridLayout(0, 2, 2, 2));
		for (int i = 0; i < labels.length; i++) {
			JLabel label = new JLabel(labels[i], alignment);
			label.setOpaque(true);
			label.setBackground(colors[i]);
			label.setForeground(ReservationCellRenderer.textColor(colors[i]));
			add(label);
		}
	}
}
