// Stand-in for the runtime library's view element: a named object whose properties are bound to a
// variable of the table, computed from a %call% at every update, or literal; actions are calls on
// the table's targets.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Container;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "_ejs_SecondAction_");
  EjsControl control;
  private final Map<String, String> bound = new HashMap<String, String>();
  private final Map<String, String> computed = new HashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private ControlElement parent;
  private String position;

  /** The visual object: a Swing component, a window or a drawable. */
  public abstract Object getObject();

  /** Gives a property its value, already converted from a literal or taken from the table. */
  protected void apply(String property, Object value) {
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "visible": component.setVisible(bool(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "tooltip": component.setToolTipText(text(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      default: throw new IllegalArgumentException(getClass().getSimpleName() + " has no property " + property);
    }
  }

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    computed.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) (parent = control.getElement(value)).addChild(this);
    else if ("position".equals(property)) {
      position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
      if (parent != null) parent.addChild(this);
    }
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      computed.put(property, value.substring(1, value.length() - 1));
      apply(property, control.invoke(computed.get(property)));
    }
    else if (control.hasVariable(value)) {
      bound.put(property, value);
      apply(property, control.get(value));
    }
    else apply(property, literal(value));
    return this;
  }

  /** Takes a child element: a component goes into this container at the child's position. */
  protected void addChild(ControlElement child) {
    Container container = getContainer();
    container.add((java.awt.Component) child.getObject(), child.position);
    container.revalidate();
  }

  protected Container getContainer() { return (Container) getObject(); }

  /** Reapplies every bound and computed property. */
  protected void refresh() {
    for (Map.Entry<String, String> entry : bound.entrySet()) apply(entry.getKey(), control.get(entry.getValue()));
    for (Map.Entry<String, String> entry : computed.entrySet()) apply(entry.getKey(), control.invoke(entry.getValue()));
  }

  /** What the element does when the view is reset. */
  protected void reset() {}

  /** A user change of a property: written to its variable where it is bound to one. */
  protected void write(String property, Object value) {
    String variable = bound.get(property);
    if (variable != null) control.userChange(variable, value);
  }

  /** The user starts typing into a property bound to a variable: refreshes leave that variable alone. */
  protected void block(String property) {
    String variable = bound.get(property);
    if (variable != null) control.block(variable);
  }

  protected void runAction(String property) {
    String call = actions.get(property);
    if (call != null) control.runAction(call);
  }

  private static Object literal(String value) {
    if ("true".equals(value) || "false".equals(value)) return Boolean.valueOf(value);
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException exc) {
      return value;
    }
  }

  protected static double num(Object value) { return ((Number) value).doubleValue(); }

  protected static boolean bool(Object value) { return (Boolean) value; }

  /** A text, with $\lambda$ shown as λ. */
  protected static String text(Object value) { return value.toString().replace("$\\lambda$", "\u03bb"); }

  protected static DecimalFormat format(Object value) { return new DecimalFormat(text(value)); }

  /** Two whole numbers such as 800,650. */
  protected static int[] pair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** A colour: a name such as RED or green, or r,g,b. */
  protected static Color color(Object value) {
    String[] parts = value.toString().split(",");
    if (parts.length == 3) return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    try {
      return (Color) Color.class.getField(parts[0].trim()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + value, exc);
    }
  }
}
