// Stand-in for the runtime library's view interface: the members a Simulation calls on its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** Pushes the model's values into the view and refreshes every element. */
  void update();

  /** Restores the view's literal properties and lifts every block. */
  void reset();

  ControlElement getConfigurableElement(String name);
}
