// Stand-in for the drawing library's segment: a line from x,y to x+sizeX,y+sizeY.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementSegment extends Element {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    prepare(g);
    g.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY));
  }
}
