// Stand-in for the drawing library's element: a drawable placed at x,y with a size, colours and a
// line width; a movable one can be dragged by its start point.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.Consumer;

public abstract class Element {
  public double x, y, sizeX, sizeY;
  public boolean visible = true, movable;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  /** Told of every drag of this element, with true on release. */
  public Consumer<Boolean> mover;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  protected void prepare(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
  }
}
