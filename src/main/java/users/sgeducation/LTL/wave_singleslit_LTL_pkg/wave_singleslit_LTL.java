package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * Single slit diffraction. A plane wave comes from the left and meets a wall at x = x1 with an
 * opening of width w. By Huygens' principle, n secondary point sources spread evenly across the
 * opening re-emit it; right of the wall the picture is the sum of their circular waves.
 */
public class wave_singleslit_LTL extends Model {

  public wave_singleslit_LTLSimulation _simulation = null;
  public wave_singleslit_LTLView _view = null;

  public double t, dt, range, factor, xmin, xmax, ymin, ymax, size, pi, pi2, stroke;
  public int npt;
  public boolean autoscale;
  public double x1, x1arrow, y1arrow;
  public boolean wavelengtharrow;
  public int ny, nx, nxsum, nysum, nx2;
  public double d;
  public int n, ns;
  public double wavelength, w, kw, T, omega, yi, dy, xc, yc;
  public double[] ycc;
  public double x2, y2;
  public double[][] z2, z, zsum;
  public double r, x, y;
  public boolean slitshow;
  public int type, colormode;
  public boolean nshow;

  public static void main (String[] _args) {
    new wave_singleslit_LTL();
  }

  public wave_singleslit_LTL () {
    this(null);
  }

  /** The model as started inside a page, by the applet that holds it. */
  public wave_singleslit_LTL (LauncherApplet _applet) {
    super(_applet);
    _simulation = new wave_singleslit_LTLSimulation(this, null, null, null, true);
  }

  public int _getPreferredStepsPerDisplay () {
    return 1;
  }

  public void _resetModel () {
    t = 0;
    dt = 0.05;
    T = 1;
    range = 1;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    npt = 100;
    nx = ny = nxsum = nysum = nx2 = npt;
    // With npt = 100 and range 1, d = 2/99 ≈ 0.0202, so index 0 lands on xmin and index 99 on
    // xmax.
    d = (xmax - xmin) / (npt - 1); // grid spacing
    zsum = new double[nx][ny];
    z = new double[nx][ny];
    z2 = new double[nx2][ny];
    // n must never exceed this length, since the source loop in _constraints writes ycc[0] to
    // ycc[n-1].
    ycc = new double[10]; // the sources slider's maximum
    pi = Math.PI;
    pi2 = 2 * Math.PI;
    stroke = 3;
    x1 = -range / 2;
    xc = x1;
    wavelength = 0.3;
    size = 0.1; // shortest wavelength the slider allows
    w = 0.6;
    // ns is the slider's variable; n only follows it through the slider's drag action.
    n = ns = 10;
    wavelengtharrow = slitshow = nshow = true;
    x1arrow = x1;
    y1arrow = 0.9 * ymax;
    autoscale = false;
    factor = 1;
    type = colormode = 0;
    kw = omega = yi = dy = yc = x2 = y2 = r = x = y = 0;
  }

  protected void _evolution () {
    t += dt;
  }

  /** Left of the wall the incoming wave, scaled by n so both sides share one grey scale; right of it the sum of the n sources. */
  protected void _constraints () {
    xc = x1;
    kw = pi2 / wavelength;
    omega = pi2 / T;
    // The sources sit at the centres of n equal strips of the opening: w = 0.6 and n = 10 give dy
    // = 0.06 and sources from -0.27 to 0.27.
    dy = w / n;
    yi = -w / 2 + dy / 2;
    for (int k = 0; k < n; k++) ycc[k] = yi + k * dy;
    for (int i = 0; i < nx; i++) {
      x = xmin + i * d;
      for (int j = 0; j < ny; j++) {
        y = ymin + j * d;
        // The strict < puts the column at x == x1 on the source side of the wall.
        if (x < x1) zsum[i][j] = n * Math.sin(kw * (x - x1) - omega * t);
        else {
          // The array keeps the previous frame's values, so it is cleared before the sum.
          zsum[i][j] = 0;
          for (int k = 0; k < n; k++) {
            yc = ycc[k];
            r = Math.sqrt((x - xc) * (x - xc) + (y - yc) * (y - yc));
            zsum[i][j] += Math.sin(kw * r - omega * t);
          }
        }
      }
    }
  }

  /**
   * The lowest colour level is -n, the least that a sum of n unit sines can reach.
   */
  public double _method_for_rightafterslitz2_minimumZ () { return -n; }
  public double _method_for_yc_sizeX () { return 2 * d; }
  public double _method_for_yc_sizeY () { return 2 * d; }
  public double _method_for_segment_y () { return w / 2; }
  public double _method_for_segment_sizeY () { return ymax - w / 2; }
  public double _method_for_segment2_y () { return -w / 2; }
  /**
   * This is negative, so the lower wall runs from -w/2 down to ymin: -1 + 0.3 = -0.7 with the
   * starting values.
   */
  public double _method_for_segment2_sizeY () { return ymin + w / 2; }
  /**
   * This is negative so the arrow reaches one wavelength to the left of x1arrow.
   */
  public double _method_for_wavelength_sizeX () { return -wavelength; }
  public double _method_for_wavelength2_x () { return x1arrow - wavelength; }
  public double _method_for_slitwidth_sizeY () { return w / 2; }
  public double _method_for_slitwidth2_sizeY () { return -w / 2; }
  public double _method_for_sliderw_maximum () { return range / 2; }
  /**
   * The sliders that change the shape work only while the run is paused.
   */
  public boolean _method_for_sliderw_enabled () { return _isPaused(); }
  public double _method_for_sliderwidth_minimum () { return d; }
  public double _method_for_sliderwidth_maximum () { return range; }
  public boolean _method_for_sliderwidth_enabled () { return _isPaused(); }
  public boolean _method_for_FWDButton_enabled () { return _isPaused(); }
  public void _method_for_playPauseButton_actionOn () { _play(); }
  public void _method_for_playPauseButton_actionOff () { _pause(); }
  public void _method_for_FWDButton_action () { _step(); }
  public void _method_for_resetButton_action () { _reset(); }
  /**
   * n is copied before _update so the constraints already use the new source count.
   */
  public void _method_for_slidern_dragaction () { n = ns; _update(); }
  public void _method_for_sliderw_dragaction () { _update(); }
  public void _method_for_sliderwidth_dragaction () { _update(); }

} // End of the wave_singleslit_LTL class
