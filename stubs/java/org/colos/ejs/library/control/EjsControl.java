// Stand-in for the runtime library's view framework: a table of named variables, named elements whose
// properties are bound to those variables, to %expressions% or to literals, and named targets for
// the elements' actions.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {
  private final Object simulation;
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Set<String> listened = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Object simulation, String name, Frame frame) { this.simulation = simulation; }

  /** Copies the model's values into the table. */
  public abstract void propagateValues();

  /** Copies the variable's value from the table into the model. */
  public abstract void read(String name);

  /** Keeps propagateValues from overwriting the variable until read(name) or reset. */
  public abstract void blockVariable(String name);

  public void initialize() { propagateValues(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String name) { listened.add(name); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  Object get(String name) { return variables.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** Pushes the model's values into the table, then refreshes every bound and computed property. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Applies what waits for the reset, such as the frames' visibility. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** A user change of a variable: into the table, then through read(name) into the model. */
  void userChange(String variable, Object value) {
    if (variables.get(variable) instanceof Integer) value = (int) Math.round(((Number) value).doubleValue());
    variables.put(variable, value);
    if (updateSimulation && listened.contains(variable)) read(variable);
  }

  void block(String variable) { if (updateSimulation) blockVariable(variable); }

  /** Runs an action such as _model.method() or, with no target, a method of the simulation. */
  void runAction(String call) { if (updateSimulation) invoke(call); }

  Object invoke(String call) {
    int paren = call.indexOf('('), dot = call.lastIndexOf('.', paren);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot).trim());
    try {
      return target.getClass().getMethod(call.substring(dot + 1, paren).trim()).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(call, exc);
    }
  }

  /** A right-click menu on the main window's drawing panel, with an entry per description page. */
  public void addElementsMenuEntries() {
    Simulation sim = (Simulation) simulation;
    JPopupMenu menu = new JPopupMenu();
    menu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        menu.removeAll();
        for (String title : sim.getDescriptionPages()) {
          JMenuItem item = new JMenuItem(title);
          item.addActionListener(action -> sim.showDescriptionPage(title));
          menu.add(item);
        }
      }
      public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {}
      public void popupMenuCanceled(PopupMenuEvent event) {}
    });
    JFrame main = (JFrame) elements.get(sim.getMainWindow()).getObject();
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof DrawingPanel2D && SwingUtilities.isDescendingFrom((DrawingPanel2D) element.getObject(), main))
        ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(menu);
  }

  /** A variable's value as the table holds it. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    /**
     * The only accessor in this stub; the library's Value also offers getDouble, getInteger,
     * getBoolean and getString.
     */
    public Object getObject() { return object; }
  }
}
