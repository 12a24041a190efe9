// Stand-in for the runtime library's element of a 2D drawing: position, size, look and whether the
// user may drag it; a drag writes x and y back where they are bound to variables.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
    element.mover = released -> {
      write("x", element.x);
      write("y", element.y);
      if (released) runAction("_ejs_SecondAction_");
    };
  }

  public Object getObject() { return element; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.x = num(value); break;
      case "y": element.y = num(value); break;
      case "sizeX": element.sizeX = num(value); break;
      case "sizeY": element.sizeY = num(value); break;
      case "visible": element.visible = bool(value); break;
      case "lineColor": element.lineColor = color(value); break;
      case "fillColor": element.fillColor = color(value); break;
      case "lineWidth": element.lineWidth = (float) num(value); break;
      case "enabledPosition": element.movable = "ENABLED_ANY".equals(value); break;
      default: super.apply(property, value);
    }
  }
}
