// Stand-in for the applet that embeds a simulation in a web page (browsers no longer run applets): a
// panel with the page's named parameters, and a main that plays the page's part.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;
  private Model model;

  public LauncherApplet(Map<String, String> parameters) {
    super(new BorderLayout());
    this.parameters = parameters;
  }

  public String getParameter(String name) { return parameters.get(name); }

  public Model getModel() { return model; }

  /** Moves the content of the model's window with that name into this panel; the window never shows. */
  public void captureWindow(Model model, String name) {
    ControlFrame frame = (ControlFrame) model.simulation.getView().getConfigurableElement(name);
    setPreferredSize(((JFrame) frame.getObject()).getSize());
    frame.capture(this);
  }

  /** Usage: LauncherApplet ModelClass key=value... */
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    LauncherApplet applet = new LauncherApplet(parameters);
    applet.model = (Model) Class.forName(args[0]).getConstructor(LauncherApplet.class).newInstance(applet);
    SwingUtilities.invokeAndWait(() -> {
      JFrame window = new JFrame(args[0]);
      window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      window.add(applet);
      window.pack();
      window.setVisible(true);
    });
    applet.model.simulation.initEmersion();
  }
}
