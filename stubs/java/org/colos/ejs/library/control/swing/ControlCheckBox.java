// Stand-in for the runtime library's check box element, bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> {
      write("variable", checkBox.isSelected());
      runAction("_ejs_SecondAction_");
    });
  }

  public Object getObject() { return checkBox; }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) checkBox.setSelected(bool(value));
    else super.apply(property, value);
  }
}
