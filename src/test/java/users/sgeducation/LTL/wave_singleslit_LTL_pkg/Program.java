package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

/** Starts the program as its main does, and checks the field against the model's formulas. */
final class Program {
  private Program() {}

  static wave_singleslit_LTL start() {
    return new wave_singleslit_LTL();
  }

  /** Runs the task on the event thread; what it throws is thrown here. */
  static void onEdt(Runnable task) throws Throwable {
    try {
      EventQueue.invokeAndWait(task);
    } catch (InvocationTargetException exc) {
      throw exc.getCause();
    }
  }

  /** zsum at grid point i,j: the incoming wave left of the wall, the sum of the n sources right of it. */
  static void assertField(wave_singleslit_LTL m, int i, int j) {
    // The phase is omega * t, computed from the model's fields independently of _constraints.
    double x = m.xmin + i * m.d, y = m.ymin + j * m.d, k = 2 * Math.PI / m.wavelength, phase = 2 * Math.PI / m.T * m.t;
    double expected = 0;
    if (x < m.x1) expected = m.n * Math.sin(k * (x - m.x1) - phase);
    else for (int s = 0; s < m.n; s++) {
      // This is the same position as yi + s * dy in the model.
      double yc = -m.w / 2 + m.w / m.n * (s + 0.5);
      expected += Math.sin(k * Math.hypot(x - m.x1, y - yc) - phase);
    }
    // This holds only once the constraints have run for the current t.
    assertEquals(expected, m.zsum[i][j], 1e-9);
  }
}
