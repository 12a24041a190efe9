// Stand-in for the runtime library's arrow element.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() { super(new ElementArrow()); }

  protected void apply(String property, Object value) {
    if ("style".equals(property)) ((ElementArrow) element).style = value.toString();
    else super.apply(property, value);
  }
}
