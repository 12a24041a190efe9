// Stand-in for the runtime library's panel element: a JPanel laid out border, HBOX or VBOX.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if (!"layout".equals(property)) super.apply(property, value);
    else if ("HBOX".equals(value)) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    else if ("VBOX".equals(value)) panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    else panel.setLayout(new BorderLayout());
  }
}
