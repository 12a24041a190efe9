// Stand-in for the runtime library's slider element: a JSliderDouble bound to a variable, with its
// value shown in the format as the slider's title.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private DecimalFormat format;
  private double value;
  private boolean refreshing;

  public ControlSlider() {
    slider.setBorder(title);
    slider.addChangeListener(event -> {
      if (refreshing) return;
      value = slider.getDoubleValue();
      showValue();
      write("variable", value);
      runAction("dragaction");
      if (!slider.getValueIsAdjusting()) runAction("_ejs_SecondAction_");
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object value) {
    refreshing = true;
    switch (property) {
      case "variable": this.value = num(value); break;
      case "minimum": slider.setDoubleMinimum(num(value)); break;
      case "maximum": slider.setDoubleMaximum(num(value)); break;
      case "format": format = format(value); break;
      default: super.apply(property, value);
    }
    slider.setDoubleValue(this.value);
    showValue();
    refreshing = false;
  }

  private void showValue() {
    title.setTitle(format == null ? "" : format.format(value));
    slider.repaint();
  }
}
