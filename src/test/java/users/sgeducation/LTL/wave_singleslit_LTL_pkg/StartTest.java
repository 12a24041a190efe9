/*
 * Checks what Program.start leaves on screen: a single fixed-size window showing the drawing
 * panel, the model paused, and the plot's z data equal to zsum.
 */
package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Test;

public class StartTest {
  @Test
  public void opensOnePausedWindowShowingTheField() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    List<Frame> shown = new ArrayList<Frame>();
    for (Frame frame : Frame.getFrames()) if (frame.isShowing()) shown.add(frame);
    assertEquals(1, shown.size());
    JFrame frame = (JFrame) shown.get(0);
    assertEquals("Single Slit Diffraction Model", frame.getTitle());
    assertEquals(800, frame.getWidth());
    assertEquals(650, frame.getHeight());
    assertFalse(frame.isResizable());
    assertTrue(m._isPaused());
    assertTrue(m._view.drawingPanel.isShowing());
    assertEquals(m.zsum, m._view.rightafterslitz2.z);
    // Column 10 (x ≈ -0.80) lies left of the wall and column 80 (x ≈ 0.62) right of it, so both
    // formulas are checked at t = 0.
    Program.assertField(m, 10, 50);
    Program.assertField(m, 80, 30);
  }
}
