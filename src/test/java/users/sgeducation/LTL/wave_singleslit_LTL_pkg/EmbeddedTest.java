/*
 * Starts the model both standalone and through LauncherApplet.main, which builds the model around
 * an applet holding named page parameters and shows it in a window titled with the model's class
 * name. The tests check the description page opened from the drawing panel's popup menu, the
 * locale taken from the parameters, that the drawing panel ends up inside the applet's window, and
 * that the Moodle connection is created only when all six of its parameters are given.
 */
package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.junit.Test;

public class EmbeddedTest {
  private static final String MODEL = wave_singleslit_LTL.class.getName();

  /** The shown window with that title that was opened last. */
  private static JFrame window(String title) {
    JFrame found = null;
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) found = (JFrame) frame;
    return found;
  }

  private static wave_singleslit_LTL embedded(String... parameters) throws Exception {
    // The model's class name goes first, because LauncherApplet.main reads it from args[0] and
    // parses the rest as key=value pairs.
    String[] args = new String[parameters.length + 1];
    args[0] = MODEL;
    System.arraycopy(parameters, 0, args, 1, parameters.length);
    LauncherApplet.main(args);
    // The applet is the only component added to that window, so it is component 0 of the content
    // pane.
    return (wave_singleslit_LTL) ((LauncherApplet) window(MODEL).getContentPane().getComponent(0)).getModel();
  }

  @Test
  public void rightClickOpensTheIntroPage() throws Throwable {
    wave_singleslit_LTL m = Program.start();
    JPopupMenu menu = m._view.drawingPanel.getComponentPopupMenu();
    // Button 3 with the popup-trigger flag set opens the component's popup menu at (100,100).
    Program.onEdt(() -> m._view.drawingPanel.dispatchEvent(new MouseEvent(m._view.drawingPanel, MouseEvent.MOUSE_PRESSED, 0,
        MouseEvent.BUTTON3_DOWN_MASK, 100, 100, 1, true, MouseEvent.BUTTON3)));
    Program.onEdt(() -> {
      assertTrue(menu.isShowing());
      JMenuItem entry = (JMenuItem) menu.getComponent(0);
      assertEquals("Intro Page", entry.getText());
      entry.doClick();
    });
    JFrame page = window("Intro Page");
    // The page window takes the size registered for it, 679 by 297.
    assertEquals(679, page.getWidth());
    assertEquals(297, page.getHeight());
  }

  @Test
  public void embeddedWithAllSixParametersConnectsToMoodle() throws Throwable {
    // All six Moodle parameters are given, plus locale; username is the one left out in the second
    // start below.
    wave_singleslit_LTL m = embedded("locale=es", "moodle_upload_file=state.xml", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=ana");
    assertNotNull(m._simulation.eMersion);
    // No separate "Single Slit Diffraction Model" window shows; the drawing panel lives inside the
    // applet's window.
    assertNull(window("Single Slit Diffraction Model"));
    assertTrue(SwingUtilities.isDescendingFrom(m._view.drawingPanel, window(MODEL)));
    Program.onEdt(() -> {
      // The Spanish locale formats 0.30 with a decimal comma.
      assertEquals("wavelength \u03bb = 0,30 m", ((TitledBorder) m._view.sliderw.getBorder()).getTitle());
      m._view.FWDButton.doClick();
    });
    // From t = 0 one step gives t = dt.
    assertEquals(m.dt, m.t, 1e-12);
    Program.assertField(m, 80, 80);

    wave_singleslit_LTL withoutUser = embedded("moodle_upload_file=state.xml", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es");
    assertNull(withoutUser._simulation.eMersion);
  }
}
