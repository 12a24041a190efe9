// Stand-in for the runtime library's two-state button: while its variable is true it shows imageOn
// and a click runs actionOn; otherwise imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;

public class ControlTwoStateButton extends ControlButton {
  private ImageIcon imageOn, imageOff;
  private boolean on = true;

  protected String actionName() { return on ? "actionOn" : "actionOff"; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.apply(property, value);
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
