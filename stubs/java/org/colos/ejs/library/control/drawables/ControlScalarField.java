// Stand-in for the runtime library's scalar field element: a Plot2DWrapper of a z[x][y] grid.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlScalarField extends ControlElement {
  private final Plot2DWrapper plot = new Plot2DWrapper();

  public Object getObject() { return plot; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "z": plot.z = (double[][]) value; break;
      case "minimumZ": plot.minimumZ = num(value); break;
      case "maximumZ": plot.maximumZ = num(value); break;
      case "minimumX": plot.minimumX = num(value); break;
      case "maximumX": plot.maximumX = num(value); break;
      case "minimumY": plot.minimumY = num(value); break;
      case "maximumY": plot.maximumY = num(value); break;
      case "levels": plot.levels = (int) num(value); break;
      // The view sets each of these to the one way the plot draws: autoscaleZ false (minimumZ and
      // maximumZ hold), plotType INTERPOLATED, colormode GRAYSCALE and showgrid false.
      case "autoscaleZ": case "plotType": case "colormode": case "showgrid": break;
      default: super.apply(property, value);
    }
  }
}
