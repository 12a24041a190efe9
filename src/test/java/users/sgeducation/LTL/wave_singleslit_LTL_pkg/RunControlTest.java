/*
 * Checks play, pause, step and reset through the view's buttons: the player thread advances t
 * while playing, the step button and wavelength slider stay disabled until paused, and reset
 * returns the model to its paused initial state. The field is rechecked against the formulas after
 * each run.
 */
package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RunControlTest {
  @Test
  public void playMovesTheWaveAndPauseStopsIt() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    javax.swing.Icon playIcon = m._view.playPauseButton.getIcon();
    Program.onEdt(() -> m._view.playPauseButton.doClick());
    assertTrue(m._isPlaying());
    // Lets the player thread run several frames before the controls are checked.
    Thread.sleep(600);
    Program.onEdt(() -> {
      assertFalse(m._view.FWDButton.isEnabled());
      assertFalse(m._view.sliderw.isEnabled());
      assertNotSame(playIcon, m._view.playPauseButton.getIcon());
    });
    Program.onEdt(() -> m._view.playPauseButton.doClick());
    assertTrue(m._isPaused());
    // A frame that began before the pause may still finish its steps, so t is read only after that
    // time.
    Thread.sleep(200);
    double stopped = m.t;
    // With dt = 0.05, this takes at least four steps.
    assertTrue(stopped > 0.2);
    Thread.sleep(300);
    // The player loop ends once pause clears its reference, so t no longer moves.
    assertEquals(stopped, m.t, 0);
    Program.onEdt(() -> {
      assertTrue(m._view.FWDButton.isEnabled());
      assertEquals(playIcon, m._view.playPauseButton.getIcon());
    });
    Program.assertField(m, 90, 60);
  }

  @Test
  public void stepAdvancesOneTimeStep() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    Program.onEdt(() -> m._view.FWDButton.doClick());
    Program.onEdt(() -> m._view.FWDButton.doClick());
    // Two steps of dt = 0.05 from t = 0 give 0.1.
    assertEquals(2 * m.dt, m.t, 1e-12);
    assertEquals(m.t, m._view.getDouble("t"), 0);
    Program.assertField(m, 20, 70);
    Program.assertField(m, 70, 20);
  }

  @Test
  public void resetRestoresTheInitialState() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    // All four clicks run in one event-thread task, so reset comes straight after play and must
    // both pause and undo the wavelength change.
    Program.onEdt(() -> {
      m._view.sliderw.setDoubleValue(0.2);
      m._view.FWDButton.doClick();
      m._view.playPauseButton.doClick();
      m._view.resetButton.doClick();
    });
    assertTrue(m._isPaused());
    assertEquals(0, m.t, 0);
    assertEquals(0.3, m.wavelength, 0);
    Program.onEdt(() -> assertEquals(0.3, m._view.sliderw.getDoubleValue(), 1e-9));
    Program.assertField(m, 60, 60);
  }
}
