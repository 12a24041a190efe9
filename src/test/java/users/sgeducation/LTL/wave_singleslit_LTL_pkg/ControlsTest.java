/*
 * Drives the view's sliders, check boxes, number fields and drawing panel on the event thread, as
 * a user would, and checks that each change reaches the model's variables, the view elements
 * computed from them and the field grid. Each test starts its own model through Program.start, and
 * Program.assertField recomputes zsum at chosen grid points from the model's formulas after the
 * change.
 */
package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.border.TitledBorder;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlsTest {
  @Test
  public void wavelengthSliderShortensTheWaves() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    Program.onEdt(() -> m._view.sliderw.setDoubleValue(0.15));
    assertEquals(0.15, m.wavelength, 1e-9);
    // The arrow is drawn leftward from x1arrow, so its width is -wavelength and its second end
    // sits at x1arrow - 0.15.
    assertEquals(-0.15, m._view.wavelength.sizeX, 1e-9);
    assertEquals(m.x1arrow - 0.15, m._view.wavelength2.x, 1e-9);
    assertEquals("wavelength \u03bb = 0.15 m", ((TitledBorder) m._view.sliderw.getBorder()).getTitle());
    // With d = 2/99, column 30 lies at x ≈ -0.39 and column 75 at x ≈ 0.52, both right of the wall
    // at -0.5, so both points check the sum of sources with the new wavelength.
    Program.assertField(m, 30, 30);
    Program.assertField(m, 75, 40);
  }

  @Test
  public void slitWidthSliderMovesTheWallsAndSources() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    Program.onEdt(() -> m._view.sliderwidth.setDoubleValue(0.2));
    assertEquals(0.2, m.w, 1e-3);
    assertEquals(m.w / 2, m._view.segment.y, 0);
    assertEquals(-m.w / 2, m._view.segment2.y, 0);
    // With the default n = 10 sources, dy = 0.02 and the first source sits half a step above the
    // lower edge: -0.1 + 0.01 = -0.09.
    assertEquals(-m.w / 2 + m.w / 20, m._view.yc.ys[0], 1e-12);
    Program.assertField(m, 90, 10);
    // Playing disables the width slider, whose enabled state follows _isPaused; the second click
    // pauses again so the player thread stops.
    Program.onEdt(() -> m._view.playPauseButton.doClick());
    Program.onEdt(() -> {
      assertFalse(m._view.sliderwidth.isEnabled());
      m._view.playPauseButton.doClick();
    });
  }

  @Test
  public void sourcesSliderAndCheckBoxes() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    Program.onEdt(() -> {
      assertFalse(m._view.secondarySourcesPanel.isVisible());
      assertFalse(m._view.checkBox2.isVisible());
      // The slider writes ns, and its drag action copies ns into n before the constraints rerun,
      // so n, the source marks and the grey-scale minimum -n all follow.
      m._view.slidern.setDoubleValue(4);
    });
    assertEquals(4, m.ns);
    assertEquals(4, m.n);
    assertEquals(4, m._view.yc.numberOfElements);
    assertEquals(-4, m._view.rightafterslitz2.minimumZ, 0);
    Program.assertField(m, 85, 50);
    Program.onEdt(() -> {
      // After these two clicks the source marks and the slit-width marks hide while the wall
      // segment still shows.
      m._view.checkBox3.doClick();
      m._view.checkBox22.doClick();
    });
    assertFalse(m.nshow);
    assertFalse(m._view.yc.visible);
    assertFalse(m._view.slitwidth.visible);
    assertTrue(m._view.segment.visible);
  }

  @Test
  public void draggingAGreenArrowMovesTheWall() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    // Pressing at x1 = -0.5 on the slit's axis and dragging to x = 0 moves the wall; the 0.01
    // tolerance allows for rounding to whole pixels, and xc follows because _constraints copies x1
    // into it.
    Program.onEdt(() -> drag(m._view.drawingPanel, -0.5, 0, 0));
    assertEquals(0, m.x1, 0.01);
    assertEquals(m.x1, m.xc, 0);
    assertEquals(m.x1, m._view.segment.x, 0);
    // With the wall near 0, column 40 (x ≈ -0.19) shows the incoming wave and column 55 (x ≈ 0.11)
    // the sum of sources, one point on each side.
    Program.assertField(m, 40, 50);
    Program.assertField(m, 55, 50);
  }

  @Test
  public void wallSegmentsCannotBeDragged() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    // The press lands at y = 0.3 = w/2, the end of the upper wall segment; neither x1 nor the
    // segment moves.
    Program.onEdt(() -> drag(m._view.drawingPanel, -0.5, 0.3, 0));
    assertEquals(-0.5, m.x1, 0);
    assertEquals(0.3, m._view.segment.y, 0);
  }

  /** Presses the mouse at x,y of the drawing, drags to toX and releases. */
  private static void drag(DrawingPanel2D panel, double x, double y, double toX) {
    // Only x changes during the drag; the press and drag carry the left-button mask and the
    // release carries none.
    int fromPixel = panel.xToPix(x), toPixel = panel.xToPix(toX), pixelY = panel.yToPix(y);
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, fromPixel, pixelY, 1, false, MouseEvent.BUTTON1));
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, toPixel, pixelY, 1, false, MouseEvent.BUTTON1));
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, toPixel, pixelY, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void numberFieldTakesNumbersAndRefusesTextAndKeepsWhatIsTyped() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    Program.onEdt(() -> {
      // Text that does not parse is refused, and the field shows the model's w again in its "w="
      // format.
      m._view.field3.setText("abc");
      m._view.field3.postActionEvent();
      assertEquals("w=0.60", m._view.field3.getText());
      m._view.field3.setText("w=0.40");
      m._view.field3.postActionEvent();
    });
    assertEquals(0.4, m.w, 0);
    Program.onEdt(() -> {
      assertEquals("w=0.40", m._view.field33.getText());
      m._view.field.setText("-0.5");
      // A typed key blocks the field's variable, so the slider change below refreshes the view
      // without overwriting the typed "-0.5".
      for (KeyListener typing : m._view.field.getKeyListeners())
        typing.keyTyped(new KeyEvent(m._view.field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '5'));
      m._view.sliderwidth.setDoubleValue(0.2);
      assertEquals("-0.5", m._view.field.getText());
      m._view.field.postActionEvent();
      // After the action the field shows -yi for w = 0.2 and n = 10: yi = -0.1 + 0.01 = -0.09.
      assertEquals("-yi=0.09", m._view.field.getText());
    });
  }
}
