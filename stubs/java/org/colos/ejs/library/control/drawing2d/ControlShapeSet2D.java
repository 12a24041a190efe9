// Stand-in for the runtime library's set of shapes element: x and y each a number or an array.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement2D {
  public ControlShapeSet2D() { super(new Set()); }

  protected void apply(String property, Object value) {
    Set set = (Set) element;
    if ("numberOfElements".equals(property)) set.numberOfElements = (int) num(value);
    else if ("x".equals(property) && value instanceof double[]) set.xs = (double[]) value;
    else if ("y".equals(property) && value instanceof double[]) set.ys = (double[]) value;
    else {
      if ("x".equals(property)) set.xs = null;
      if ("y".equals(property)) set.ys = null;
      super.apply(property, value);
    }
  }
}
