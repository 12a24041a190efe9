// Stand-in for the runtime library's button element: an image button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> {
      runAction(actionName());
      runAction("_ejs_SecondAction_");
    });
  }

  /** The action a click runs. */
  protected String actionName() { return "action"; }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    if ("image".equals(property)) button.setIcon(icon(value));
    else super.apply(property, value);
  }

  protected static ImageIcon icon(Object path) { return new ImageIcon(ControlButton.class.getResource(path.toString())); }
}
