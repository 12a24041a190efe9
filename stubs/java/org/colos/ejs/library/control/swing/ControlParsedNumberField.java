// Stand-in for the runtime library's number field: shows its variable in its format; Enter writes a
// typed number back, anything else is refused and the value shown again.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField(8);
  private DecimalFormat format = new DecimalFormat("0.00");
  private double value;
  private boolean typing;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar() == '\n') return;
        typing = true;
        block("variable");
      }
    });
    field.addActionListener(event -> {
      typing = false;
      Double typed = parse(field.getText().trim());
      if (typed != null) value = typed;
      write("variable", value);
      field.setText(format.format(value));
      runAction("_ejs_SecondAction_");
    });
  }

  /** The number in the text, in the field's format or plain; null if it is none. */
  private Double parse(String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    if (number != null && position.getIndex() == text.length()) return number.doubleValue();
    try {
      return Double.valueOf(text);
    } catch (NumberFormatException exc) {
      return null;
    }
  }

  public Object getObject() { return field; }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) this.value = num(value);
    else if ("format".equals(property)) format = format(value);
    else super.apply(property, value);
    if (!typing) field.setText(format.format(this.value));
  }
}
