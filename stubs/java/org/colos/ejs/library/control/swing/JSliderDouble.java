// Stand-in for the runtime library's slider of double values: a JSlider of TICKS steps between a
// double minimum and maximum.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0, TICKS, 0); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; }

  public void setDoubleMaximum(double maximum) { this.maximum = maximum; }

  public double getDoubleValue() { return minimum + getValue() * (maximum - minimum) / TICKS; }

  public void setDoubleValue(double value) {
    setValue(maximum == minimum ? 0 : (int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
  }
}
