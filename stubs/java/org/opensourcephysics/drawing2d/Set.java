// Stand-in for the drawing library's set of shapes: numberOfElements filled ellipses, sizeX by sizeY,
// centred on the points whose x and y are each one number or an array.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class Set extends Element {
  public int numberOfElements;
  /** Where not null, the x or y of each shape. */
  public double[] xs, ys;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < numberOfElements; i++) {
      double centreX = xs == null ? x : xs[i], centreY = ys == null ? y : ys[i];
      double left = panel.xToPix(centreX - sizeX / 2), top = panel.yToPix(centreY + sizeY / 2);
      Ellipse2D shape = new Ellipse2D.Double(left, top, panel.xToPix(centreX + sizeX / 2) - left, panel.yToPix(centreY - sizeY / 2) - top);
      g.setColor(fillColor);
      g.fill(shape);
      prepare(g);
      g.draw(shape);
    }
  }
}
