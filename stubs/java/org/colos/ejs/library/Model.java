// Stand-in for the runtime library's model base class: the hooks that a Simulation drives and the
// helpers that a model's own methods call.
package org.colos.ejs.library;

public abstract class Model {
  Simulation simulation;
  private final LauncherApplet applet;

  protected Model() { this(null); }

  /** A model started inside a page gets the applet that holds it. */
  protected Model(LauncherApplet applet) { this.applet = applet; }

  /** Gives every variable its initial value. */
  public abstract void _resetModel();

  /** Runs once after every reset, before the fixed relations. */
  protected void _initialization() {}

  /** One step of the evolution. */
  protected void _evolution() {}

  /** Fixed relations: run after reset, after every step and after every user action. */
  protected void _constraints() {}

  public void _play() { simulation.play(); }
  public void _pause() { simulation.pause(); }
  public void _step() { simulation.step(); }
  public void _reset() { simulation.reset(); }
  public void _update() { simulation.updateAfterModelAction(); }
  public boolean _isPlaying() { return simulation.isPlaying(); }
  public boolean _isPaused() { return simulation.isPaused(); }
  public boolean _isApplet() { return applet != null; }
  public LauncherApplet _getApplet() { return applet; }
}
