// Stand-in for the drawing library's 2D panel: draws its elements in a world box, minimumX to
// maximumY, and lets the user drag a movable element by its start point.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public final List<Element> elements = new ArrayList<Element>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** One unit is as long on both axes. */
  public boolean square;
  private Element dragged;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (Element element : elements)
          if (element.movable && element.visible && Math.abs(xToPix(element.x) - event.getX()) <= 5
              && Math.abs(yToPix(element.y) - event.getY()) <= 5) dragged = element;
      }

      public void mouseDragged(MouseEvent event) { move(event, false); }

      public void mouseReleased(MouseEvent event) {
        move(event, true);
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  private void move(MouseEvent event, boolean released) {
    if (dragged == null) return;
    dragged.x = pixToX(event.getX());
    dragged.y = pixToY(event.getY());
    if (dragged.mover != null) dragged.mover.accept(released);
    repaint();
  }

  private double scale(boolean horizontal) {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scaleX, scaleY) : horizontal ? scaleX : scaleY;
  }

  private double left() { return (getWidth() - scale(true) * (maximumX - minimumX)) / 2; }

  private double top() { return (getHeight() - scale(false) * (maximumY - minimumY)) / 2; }

  public int xToPix(double x) { return (int) Math.round(left() + (x - minimumX) * scale(true)); }

  public int yToPix(double y) { return (int) Math.round(top() + (maximumY - y) * scale(false)); }

  public double pixToX(int pixel) { return minimumX + (pixel - left()) / scale(true); }

  public double pixToY(int pixel) { return maximumY - (pixel - top()) / scale(false); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g);
    g.dispose();
  }
}
