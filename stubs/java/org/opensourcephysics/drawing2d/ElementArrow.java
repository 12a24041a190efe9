// Stand-in for the drawing library's arrow: a segment that, in style ARROW, has a filled head at its end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementArrow extends ElementSegment {
  public String style = "ARROW";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    super.draw(panel, g);
    if (!"ARROW".equals(style)) return;
    int endX = panel.xToPix(x + sizeX), endY = panel.yToPix(y + sizeY);
    double angle = Math.atan2(endY - panel.yToPix(y), endX - panel.xToPix(x)), length = 6 + 2 * lineWidth;
    Polygon head = new Polygon();
    head.addPoint(endX, endY);
    head.addPoint((int) Math.round(endX - length * Math.cos(angle - 0.4)), (int) Math.round(endY - length * Math.sin(angle - 0.4)));
    head.addPoint((int) Math.round(endX - length * Math.cos(angle + 0.4)), (int) Math.round(endY - length * Math.sin(angle + 0.4)));
    g.setColor(fillColor);
    g.fillPolygon(head);
  }
}
