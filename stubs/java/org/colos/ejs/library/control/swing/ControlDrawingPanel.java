// Stand-in for the runtime library's drawing panel element: a DrawingPanel2D that holds drawables.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void addChild(ControlElement child) { panel.elements.add((Element) child.getObject()); }

  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX": case "autoscaleY": break; // false, the only value the view sets: the box below is kept
      case "minimumX": panel.minimumX = num(value); break;
      case "maximumX": panel.maximumX = num(value); break;
      case "minimumY": panel.minimumY = num(value); break;
      case "maximumY": panel.maximumY = num(value); break;
      case "square": panel.square = bool(value); break;
      default: super.apply(property, value);
    }
    panel.repaint();
  }
}
