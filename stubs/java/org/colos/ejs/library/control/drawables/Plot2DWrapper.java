// Stand-in for the runtime library's 2D plot: a z[x][y] grid over its box, drawn interpolated in
// levels grey shades from black at minimumZ to white at maximumZ.
package org.colos.ejs.library.control.drawables;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class Plot2DWrapper extends Element {
  public double[][] z;
  public double minimumZ = -1, maximumZ = 1, minimumX, maximumX, minimumY, maximumY;
  public int levels = 255;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (z == null || z.length == 0) return;
    int columns = z.length, rows = z[0].length;
    BufferedImage image = new BufferedImage(columns, rows, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < columns; i++)
      for (int j = 0; j < rows; j++) {
        double fraction = Math.max(0, Math.min(1, (z[i][j] - minimumZ) / (maximumZ - minimumZ)));
        int grey = (int) Math.round(Math.floor(fraction * (levels - 1) + 0.5) * 255 / (levels - 1));
        image.setRGB(i, rows - 1 - j, grey * 0x010101);
      }
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    int left = panel.xToPix(minimumX), top = panel.yToPix(maximumY);
    g.drawImage(image, left, top, panel.xToPix(maximumX) - left, panel.yToPix(minimumY) - top, null);
  }
}
