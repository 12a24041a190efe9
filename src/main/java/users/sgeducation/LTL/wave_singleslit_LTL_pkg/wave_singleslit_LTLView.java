/*
 * Builds and keeps in step the Swing window of a single-slit diffraction simulation: a fixed-size
 * frame whose drawing panel shows the zsum matrix as a grayscale field with markers, segments and
 * arrows, plus sliders, check boxes and play, step and reset buttons. The constructor links view
 * and model both ways, builds the elements on the Swing event thread, then registers each model
 * variable by name. propagateValues pushes model values to the view and read(String) copies them
 * back. A per-variable flag gates each push: blockVariable clears it, and read or reset sets it
 * again. The list of variable names recurs in six places that must match.
 */
package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Extends EjsControl, whose element registry and named value store are reached here through
 * addElement, getElement, setValue, getValue, getDouble, getInt and getBoolean, and implements the
 * library View interface. Its single constructor takes the simulation and gets the model from it.
 */
class wave_singleslit_LTLView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  /**
   * Kept so that propagateValues can ask the running simulation, on every call, whether it is
   * playing or paused.
   */
  private wave_singleslit_LTLSimulation _simulation = null;
  /**
   * The model whose public fields read(String) writes and propagateValues reads. The constructor
   * also stores this view in the model's _view field, so each object holds a reference to the
   * other.
   */
  private wave_singleslit_LTL _model = null;

  /**
   * This and every public field below it is set once in createControl to the Swing or drawing
   * object behind the element of the same name, and stays null until createControl has run. This
   * one is the top-level window.
   */
  public java.awt.Component drawingFrame;
  /**
   * Plotting area placed in the centre of drawingFrame. Every drawable below names it as its
   * parent.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  /**
   * Scalar-field drawable. Despite its name, createControl binds its z values to the model matrix
   * zsum, not to z2.
   */
  public org.colos.ejs.library.control.drawables.Plot2DWrapper rightafterslitz2;
  /**
   * Marker set registered under the element name "yc". It is a different thing from the model's
   * double yc, which the debug field field42 shows and which read and propagateValues exchange
   * under the same name.
   */
  public org.opensourcephysics.drawing2d.Set yc;
  /**
   * The two yellow vertical lines drawn at x = x1. Each one's y position and length come from its
   * own model method.
   */
  public org.opensourcephysics.drawing2d.ElementSegment segment;
  public org.opensourcephysics.drawing2d.ElementSegment segment2;
  /**
   * Blue horizontal arrow objects. The field named wavelength holds an arrow, not the model's
   * wavelength value, which sliderw edits.
   */
  public org.opensourcephysics.drawing2d.ElementArrow wavelength;
  public org.opensourcephysics.drawing2d.ElementArrow wavelength2;
  /**
   * Green vertical arrows that start at (x1, 0). Whether they are shown follows the model's
   * slitshow flag.
   */
  public org.opensourcephysics.drawing2d.ElementArrow slitwidth;
  public org.opensourcephysics.drawing2d.ElementArrow slitwidth2;
  /**
   * HBOX strip at the bottom of the window that holds the three sub-panels and the three buttons.
   */
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel secondarySourcesPanel;
  /**
   * Bound to nshow, which also drives the visibility of the red marker set. It sits in
   * secondarySourcesPanel, which starts hidden.
   */
  public javax.swing.JCheckBox checkBox3;
  /**
   * Edits ns, the number of markers in the yc set, over the range 1 to 10.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble slidern;
  public javax.swing.JPanel wavelengthPanel;
  /**
   * Bound to wavelengtharrow, the visibility switch for both blue arrows. The check box itself is
   * created with visible set to false.
   */
  public javax.swing.JCheckBox checkBox2;
  /**
   * Edits the model's wavelength. Its lower bound is the model variable size, and its upper bound
   * and enabled state come from model methods.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderw;
  public javax.swing.JPanel slitWidthPanel;
  /**
   * Bound to slitshow, the visibility switch for both green arrows. Like checkBox2, it starts
   * hidden.
   */
  public javax.swing.JCheckBox checkBox22;
  /**
   * Edits the slit width w. Its bounds and enabled state all come from model methods.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderwidth;
  /**
   * Two-state button tied to the pseudo-variable _isPaused, which propagateValues refreshes from
   * the simulation on every call.
   */
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton FWDButton;
  public javax.swing.JButton resetButton;
  /**
   * Hidden VBOX panel on the west side of the frame that holds the number fields below.
   */
  public javax.swing.JPanel debugPanel;
  /**
   * Number fields in debugPanel, each bound to one model variable. field3, field33 and field34 are
   * all bound to w, so editing any of them changes the same value.
   */
  public javax.swing.JTextField field;
  public javax.swing.JTextField field2;
  public javax.swing.JTextField field3;
  public javax.swing.JTextField field32;
  public javax.swing.JTextField field33;
  public javax.swing.JTextField field6;
  public javax.swing.JTextField field5;
  public javax.swing.JTextField field4;
  public javax.swing.JTextField field34;
  public javax.swing.JTextField field42;
  /**
   * One flag per model variable; true lets propagateValues push that variable into the view. All
   * start true, so the first propagation sends every value. blockVariable sets a flag to false,
   * and read(String) for that name or reset() sets it back to true.
   */
  private boolean __t_canBeChanged__ = true, 
    __dt_canBeChanged__ = true, 
    __range_canBeChanged__ = true, 
    __factor_canBeChanged__ = true, 
    __xmin_canBeChanged__ = true, 
    __xmax_canBeChanged__ = true, 
    __ymin_canBeChanged__ = true, 
    __ymax_canBeChanged__ = true, 
    __size_canBeChanged__ = true, 
    __pi_canBeChanged__ = true, 
    __pi2_canBeChanged__ = true, 
    __stroke_canBeChanged__ = true, 
    __npt_canBeChanged__ = true, 
    __autoscale_canBeChanged__ = true, 
    __x1_canBeChanged__ = true, 
    __x1arrow_canBeChanged__ = true, 
    __y1arrow_canBeChanged__ = true, 
    __wavelengtharrow_canBeChanged__ = true, 
    __ny_canBeChanged__ = true, 
    __nx_canBeChanged__ = true, 
    __nxsum_canBeChanged__ = true, 
    __nysum_canBeChanged__ = true, 
    __nx2_canBeChanged__ = true, 
    __d_canBeChanged__ = true, 
    __n_canBeChanged__ = true, 
    __ns_canBeChanged__ = true, 
    __wavelength_canBeChanged__ = true, 
    __w_canBeChanged__ = true, 
    __kw_canBeChanged__ = true, 
    __T_canBeChanged__ = true, 
    __omega_canBeChanged__ = true, 
    __yi_canBeChanged__ = true, 
    __dy_canBeChanged__ = true, 
    __xc_canBeChanged__ = true, 
    __yc_canBeChanged__ = true, 
    __ycc_canBeChanged__ = true, 
    __x2_canBeChanged__ = true, 
    __y2_canBeChanged__ = true, 
    __z2_canBeChanged__ = true, 
    __z_canBeChanged__ = true, 
    __zsum_canBeChanged__ = true, 
    __r_canBeChanged__ = true, 
    __x_canBeChanged__ = true, 
    __y_canBeChanged__ = true, 
    __slitshow_canBeChanged__ = true, 
    __type_canBeChanged__ = true, 
    __colormode_canBeChanged__ = true, 
    __nshow_canBeChanged__ = true;

  /**
   * Construction order matters here. The model is reset before the first update, elements are
   * built before the menu entries and the second update, and listeners are added only after
   * simulation updates are switched back on.
   */
  public wave_singleslit_LTLView (wave_singleslit_LTLSimulation _simulation, String _string, java.awt.Frame _frame) {
    super(_simulation, _string, _frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if getModel returns anything other than a
    // wave_singleslit_LTL.
    this._model = (wave_singleslit_LTL) _simulation.getModel();
    // Gives the model its back-reference to this view. This happens before _resetModel and
    // initialize run, so the reference is already in place during both.
    _model._view = this;
    // Registers the two objects under the names "_simulation" and "_model". The action and
    // expression strings in createControl, such as "_model._method_for_resetButton_action()",
    // begin with these target names.
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);
    // Resets the model before initialize and the first update, so the first values pushed to the
    // view are the model's reset values.
    _model._resetModel();
    initialize();
    // Updates are kept from driving the simulation while the view is half built.
    // setUpdateSimulation(true) below re-enables them once every element exists.
    setUpdateSimulation (false);
    try {
      // System.getProperty returns null when jnlp.codebase is unset, and new URL(null) then
      // throws. The empty catch swallows that and any malformed value, so the codebase is set only
      // when the property holds a valid URL.
      setUserCodebase (new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {};
    // This update runs before any element exists. The second update after createControl is the one
    // that fills the built controls.
    update();
    // SwingUtilities.invokeAndWait throws an Error when it is called on the event dispatch thread
    // itself. So the controls are built directly when already on that thread, and handed over to
    // it otherwise.
    if (javax.swing.SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        // invokeAndWait blocks until createControl finishes. That guarantees every element and
        // public field exists before addElementsMenuEntries and the second update run.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // An exception thrown inside createControl arrives wrapped in InvocationTargetException.
        // It is only printed, and construction goes on with whatever elements were added before
        // the failure.
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        // If the waiting thread is interrupted, the trace is printed and construction continues
        // without knowing whether createControl finished.
        exc.printStackTrace();
      }
    }
    // Runs only after createControl, so it sees the full set of named elements.
    addElementsMenuEntries();
    update();
    // Re-enables simulation updates that were suspended while the view was being built.
    setUpdateSimulation(true);
    // Each name registered here must match, character for character, the string tested in
    // read(String) and blockVariable, the setValue key in propagateValues, and a _canBeChanged_
    // flag. A name missing from any of these breaks the round trip for that variable.
    addListener ("t");
    addListener ("dt");
    addListener ("range");
    addListener ("factor");
    addListener ("xmin");
    addListener ("xmax");
    addListener ("ymin");
    addListener ("ymax");
    addListener ("size");
    addListener ("pi");
    addListener ("pi2");
    addListener ("stroke");
    addListener ("npt");
    addListener ("autoscale");
    addListener ("x1");
    addListener ("x1arrow");
    addListener ("y1arrow");
    addListener ("wavelengtharrow");
    addListener ("ny");
    addListener ("nx");
    addListener ("nxsum");
    addListener ("nysum");
    addListener ("nx2");
    addListener ("d");
    addListener ("n");
    addListener ("ns");
    addListener ("wavelength");
    addListener ("w");
    addListener ("kw");
    addListener ("T");
    addListener ("omega");
    addListener ("yi");
    addListener ("dy");
    addListener ("xc");
    addListener ("yc");
    addListener ("ycc");
    addListener ("x2");
    addListener ("y2");
    addListener ("z2");
    addListener ("z");
    addListener ("zsum");
    addListener ("r");
    addListener ("x");
    addListener ("y");
    addListener ("slitshow");
    addListener ("type");
    addListener ("colormode");
    addListener ("nshow");
  }

  /**
   * Does nothing. All copying from view to model happens per variable in read(String).
   */
  public void read () {
  }

  /**
   * Copies the single named value from the view store into the matching model field, then sets
   * that variable's flag back to true so propagateValues resumes pushing it. The tests are
   * independent ifs, not else-if, so every name is compared on each call, and an unknown name
   * changes nothing. The getter used must match the model field's type: getInt for counts and the
   * type and colormode codes, getBoolean for the visibility and autoscale switches, and getDouble
   * for the rest.
   */
  public void read (String _string) {
    if ("t".equals(_string)) {
      _model.t = getDouble ("t");
      // Example: after blockVariable("t"), propagateValues skips t. A call to read("t") stores the
      // view's t in _model.t and sets this flag to true, so the next propagation sends t again.
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_string)) {
      _model.dt = getDouble ("dt");
      __dt_canBeChanged__ = true;
    }
    if ("range".equals(_string)) {
      _model.range = getDouble ("range");
      __range_canBeChanged__ = true;
    }
    if ("factor".equals(_string)) {
      _model.factor = getDouble ("factor");
      __factor_canBeChanged__ = true;
    }
    if ("xmin".equals(_string)) {
      _model.xmin = getDouble ("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_string)) {
      _model.xmax = getDouble ("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_string)) {
      _model.ymin = getDouble ("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_string)) {
      _model.ymax = getDouble ("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("size".equals(_string)) {
      _model.size = getDouble ("size");
      __size_canBeChanged__ = true;
    }
    if ("pi".equals(_string)) {
      _model.pi = getDouble ("pi");
      __pi_canBeChanged__ = true;
    }
    if ("pi2".equals(_string)) {
      _model.pi2 = getDouble ("pi2");
      __pi2_canBeChanged__ = true;
    }
    if ("stroke".equals(_string)) {
      _model.stroke = getDouble ("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("npt".equals(_string)) {
      // npt is read with getInt, so the view must hold it as an integer value for this to match
      // the model's int field.
      _model.npt = getInt ("npt");
      __npt_canBeChanged__ = true;
    }
    if ("autoscale".equals(_string)) {
      // autoscale is one of the boolean switches. The others are wavelengtharrow, slitshow and
      // nshow, and all of them are read with getBoolean.
      _model.autoscale = getBoolean ("autoscale");
      __autoscale_canBeChanged__ = true;
    }
    if ("x1".equals(_string)) {
      _model.x1 = getDouble ("x1");
      __x1_canBeChanged__ = true;
    }
    if ("x1arrow".equals(_string)) {
      _model.x1arrow = getDouble ("x1arrow");
      __x1arrow_canBeChanged__ = true;
    }
    if ("y1arrow".equals(_string)) {
      _model.y1arrow = getDouble ("y1arrow");
      __y1arrow_canBeChanged__ = true;
    }
    if ("wavelengtharrow".equals(_string)) {
      _model.wavelengtharrow = getBoolean ("wavelengtharrow");
      __wavelengtharrow_canBeChanged__ = true;
    }
    if ("ny".equals(_string)) {
      _model.ny = getInt ("ny");
      __ny_canBeChanged__ = true;
    }
    if ("nx".equals(_string)) {
      _model.nx = getInt ("nx");
      __nx_canBeChanged__ = true;
    }
    if ("nxsum".equals(_string)) {
      _model.nxsum = getInt ("nxsum");
      __nxsum_canBeChanged__ = true;
    }
    if ("nysum".equals(_string)) {
      _model.nysum = getInt ("nysum");
      __nysum_canBeChanged__ = true;
    }
    if ("nx2".equals(_string)) {
      _model.nx2 = getInt ("nx2");
      __nx2_canBeChanged__ = true;
    }
    if ("d".equals(_string)) {
      _model.d = getDouble ("d");
      __d_canBeChanged__ = true;
    }
    if ("n".equals(_string)) {
      _model.n = getInt ("n");
      __n_canBeChanged__ = true;
    }
    if ("ns".equals(_string)) {
      _model.ns = getInt ("ns");
      __ns_canBeChanged__ = true;
    }
    if ("wavelength".equals(_string)) {
      _model.wavelength = getDouble ("wavelength");
      __wavelength_canBeChanged__ = true;
    }
    if ("w".equals(_string)) {
      _model.w = getDouble ("w");
      __w_canBeChanged__ = true;
    }
    if ("kw".equals(_string)) {
      _model.kw = getDouble ("kw");
      __kw_canBeChanged__ = true;
    }
    if ("T".equals(_string)) {
      _model.T = getDouble ("T");
      __T_canBeChanged__ = true;
    }
    if ("omega".equals(_string)) {
      _model.omega = getDouble ("omega");
      __omega_canBeChanged__ = true;
    }
    if ("yi".equals(_string)) {
      _model.yi = getDouble ("yi");
      __yi_canBeChanged__ = true;
    }
    if ("dy".equals(_string)) {
      _model.dy = getDouble ("dy");
      __dy_canBeChanged__ = true;
    }
    if ("xc".equals(_string)) {
      _model.xc = getDouble ("xc");
      __xc_canBeChanged__ = true;
    }
    if ("yc".equals(_string)) {
      _model.yc = getDouble ("yc");
      __yc_canBeChanged__ = true;
    }
    if ("ycc".equals(_string)) {
      // Arrays are copied element by element into the model's existing ycc, so the model keeps its
      // own array object and length and never takes the view's array.
      double [] _array =  (double []) getValue( "ycc").getObject();
      // Copies only as many entries as the shorter array holds. Example: with a view array of 5
      // entries and a model array of 10, n0 is 5. Indices 0 to 4 are overwritten and 5 to 9 keep
      // their old values. A longer view array has its extra entries ignored.
      int n0 = (_array.length<_model.ycc.length)?_array.length:_model.ycc.length;
      for (int i0=0;i0<n0;i0++) {
        _model.ycc[i0] = _array[i0];
      }
      __ycc_canBeChanged__ = true;
    }
    if ("x2".equals(_string)) {
      _model.x2 = getDouble ("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(_string)) {
      _model.y2 = getDouble ("y2");
      __y2_canBeChanged__ = true;
    }
    if ("z2".equals(_string)) {
      // Matrices follow the same rule as ycc. The row count is capped by the shorter matrix, and
      // the model's z2 rows are filled in place.
      double [][] _matrix =  (double [][]) getValue( "z2").getObject();
      int n0 = (_matrix.length<_model.z2.length) ?_matrix.length:_model.z2.length;
      for (int i0=0;i0<n0;i0++) {
        // The column cap is worked out again for each row, so rows of different lengths are
        // handled. Example: view row 0 with 3 entries and model row 0 with 4 gives n1 = 3, leaving
        // model z2[0][3] unchanged.
        int n1 = (_matrix[i0].length<_model.z2[i0].length) ?_matrix[i0].length:_model.z2[i0].length;
        for (int i1=0;i1<n1;i1++) {
          _model.z2[i0][i1] = _matrix[i0][i1];
        }
      }
      __z2_canBeChanged__ = true;
    }
    if ("z".equals(_string)) {
      // Same bounded, in-place copy for the z matrix.
      double [][] _matrix =  (double [][]) getValue( "z").getObject();
      int n0 = (_matrix.length<_model.z.length) ?_matrix.length:_model.z.length;
      for (int i0=0;i0<n0;i0++) {
        int n1 = (_matrix[i0].length<_model.z[i0].length) ?_matrix[i0].length:_model.z[i0].length;
        for (int i1=0;i1<n1;i1++) {
          _model.z[i0][i1] = _matrix[i0][i1];
        }
      }
      __z_canBeChanged__ = true;
    }
    if ("zsum".equals(_string)) {
      // Same bounded, in-place copy for zsum, the matrix that the scalar field rightafterslitz2
      // plots.
      double [][] _matrix =  (double [][]) getValue( "zsum").getObject();
      int n0 = (_matrix.length<_model.zsum.length) ?_matrix.length:_model.zsum.length;
      for (int i0=0;i0<n0;i0++) {
        int n1 = (_matrix[i0].length<_model.zsum[i0].length) ?_matrix[i0].length:_model.zsum[i0].length;
        for (int i1=0;i1<n1;i1++) {
          _model.zsum[i0][i1] = _matrix[i0][i1];
        }
      }
      __zsum_canBeChanged__ = true;
    }
    if ("r".equals(_string)) {
      _model.r = getDouble ("r");
      __r_canBeChanged__ = true;
    }
    if ("x".equals(_string)) {
      _model.x = getDouble ("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_string)) {
      _model.y = getDouble ("y");
      __y_canBeChanged__ = true;
    }
    if ("slitshow".equals(_string)) {
      _model.slitshow = getBoolean ("slitshow");
      __slitshow_canBeChanged__ = true;
    }
    // type and colormode are integer codes read with getInt. The code here only stores them and
    // gives them no meaning.
    if ("type".equals(_string)) {
      _model.type = getInt ("type");
      __type_canBeChanged__ = true;
    }
    if ("colormode".equals(_string)) {
      _model.colormode = getInt ("colormode");
      __colormode_canBeChanged__ = true;
    }
    if ("nshow".equals(_string)) {
      _model.nshow = getBoolean ("nshow");
      __nshow_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view's named values. The two play-state entries are always sent.
   * Each model variable is sent only while its flag is true, so a variable blocked by
   * blockVariable keeps its view-side value until read(String) or reset() re-arms it.
   */
  public void propagateValues () {
    // _isPaused is the variable of playPauseButton, and it is refreshed from the simulation here
    // on every call rather than through a flag, so the button's state follows play and pause.
    setValue( "_isPlaying", _simulation.isPlaying());
    setValue( "_isPaused",  _simulation.isPaused());
    // Example: if blockVariable("t") was the last call for t, this test fails and the view's t is
    // left as it is for this pass, while every other unblocked variable is still sent.
    if (__t_canBeChanged__) {
      setValue( "t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue( "dt", _model.dt);
    }
    if (__range_canBeChanged__) {
      setValue( "range", _model.range);
    }
    if (__factor_canBeChanged__) {
      setValue( "factor", _model.factor);
    }
    if (__xmin_canBeChanged__) {
      setValue( "xmin", _model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue( "xmax", _model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue( "ymin", _model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue( "ymax", _model.ymax);
    }
    if (__size_canBeChanged__) {
      setValue( "size", _model.size);
    }
    if (__pi_canBeChanged__) {
      setValue( "pi", _model.pi);
    }
    if (__pi2_canBeChanged__) {
      setValue( "pi2", _model.pi2);
    }
    if (__stroke_canBeChanged__) {
      setValue( "stroke", _model.stroke);
    }
    if (__npt_canBeChanged__) {
      setValue( "npt", _model.npt);
    }
    if (__autoscale_canBeChanged__) {
      setValue( "autoscale", _model.autoscale);
    }
    if (__x1_canBeChanged__) {
      setValue( "x1", _model.x1);
    }
    if (__x1arrow_canBeChanged__) {
      setValue( "x1arrow", _model.x1arrow);
    }
    if (__y1arrow_canBeChanged__) {
      setValue( "y1arrow", _model.y1arrow);
    }
    if (__wavelengtharrow_canBeChanged__) {
      setValue( "wavelengtharrow", _model.wavelengtharrow);
    }
    if (__ny_canBeChanged__) {
      setValue( "ny", _model.ny);
    }
    if (__nx_canBeChanged__) {
      setValue( "nx", _model.nx);
    }
    if (__nxsum_canBeChanged__) {
      setValue( "nxsum", _model.nxsum);
    }
    if (__nysum_canBeChanged__) {
      setValue( "nysum", _model.nysum);
    }
    if (__nx2_canBeChanged__) {
      setValue( "nx2", _model.nx2);
    }
    if (__d_canBeChanged__) {
      setValue( "d", _model.d);
    }
    if (__n_canBeChanged__) {
      setValue( "n", _model.n);
    }
    if (__ns_canBeChanged__) {
      setValue( "ns", _model.ns);
    }
    if (__wavelength_canBeChanged__) {
      setValue( "wavelength", _model.wavelength);
    }
    if (__w_canBeChanged__) {
      setValue( "w", _model.w);
    }
    if (__kw_canBeChanged__) {
      setValue( "kw", _model.kw);
    }
    if (__T_canBeChanged__) {
      setValue( "T", _model.T);
    }
    if (__omega_canBeChanged__) {
      setValue( "omega", _model.omega);
    }
    if (__yi_canBeChanged__) {
      setValue( "yi", _model.yi);
    }
    if (__dy_canBeChanged__) {
      setValue( "dy", _model.dy);
    }
    if (__xc_canBeChanged__) {
      setValue( "xc", _model.xc);
    }
    if (__yc_canBeChanged__) {
      setValue( "yc", _model.yc);
    }
    if (__ycc_canBeChanged__) {
      // For arrays and matrices, the model's own array object is passed to setValue. Whether the
      // view keeps that reference or copies it depends on setValue.
      setValue( "ycc", _model.ycc);
    }
    if (__x2_canBeChanged__) {
      setValue( "x2", _model.x2);
    }
    if (__y2_canBeChanged__) {
      setValue( "y2", _model.y2);
    }
    if (__z2_canBeChanged__) {
      setValue( "z2", _model.z2);
    }
    if (__z_canBeChanged__) {
      setValue( "z", _model.z);
    }
    if (__zsum_canBeChanged__) {
      setValue( "zsum", _model.zsum);
    }
    if (__r_canBeChanged__) {
      setValue( "r", _model.r);
    }
    if (__x_canBeChanged__) {
      setValue( "x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue( "y", _model.y);
    }
    if (__slitshow_canBeChanged__) {
      setValue( "slitshow", _model.slitshow);
    }
    if (__type_canBeChanged__) {
      setValue( "type", _model.type);
    }
    if (__colormode_canBeChanged__) {
      setValue( "colormode", _model.colormode);
    }
    if (__nshow_canBeChanged__) {
      setValue( "nshow", _model.nshow);
    }
  }

  /**
   * Turns off model-to-view pushes for one named variable by clearing its flag. Like read, it
   * compares the name against every entry, and an unknown name changes nothing. The flag stays
   * false until read(String) with the same name, or reset(), sets it again.
   */
  public void blockVariable (String _string) {
    if ("t".equals(_string)) __t_canBeChanged__ = false;
    if ("dt".equals(_string)) __dt_canBeChanged__ = false;
    if ("range".equals(_string)) __range_canBeChanged__ = false;
    if ("factor".equals(_string)) __factor_canBeChanged__ = false;
    if ("xmin".equals(_string)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_string)) __xmax_canBeChanged__ = false;
    if ("ymin".equals(_string)) __ymin_canBeChanged__ = false;
    if ("ymax".equals(_string)) __ymax_canBeChanged__ = false;
    if ("size".equals(_string)) __size_canBeChanged__ = false;
    if ("pi".equals(_string)) __pi_canBeChanged__ = false;
    if ("pi2".equals(_string)) __pi2_canBeChanged__ = false;
    if ("stroke".equals(_string)) __stroke_canBeChanged__ = false;
    if ("npt".equals(_string)) __npt_canBeChanged__ = false;
    if ("autoscale".equals(_string)) __autoscale_canBeChanged__ = false;
    if ("x1".equals(_string)) __x1_canBeChanged__ = false;
    if ("x1arrow".equals(_string)) __x1arrow_canBeChanged__ = false;
    if ("y1arrow".equals(_string)) __y1arrow_canBeChanged__ = false;
    if ("wavelengtharrow".equals(_string)) __wavelengtharrow_canBeChanged__ = false;
    if ("ny".equals(_string)) __ny_canBeChanged__ = false;
    if ("nx".equals(_string)) __nx_canBeChanged__ = false;
    if ("nxsum".equals(_string)) __nxsum_canBeChanged__ = false;
    if ("nysum".equals(_string)) __nysum_canBeChanged__ = false;
    if ("nx2".equals(_string)) __nx2_canBeChanged__ = false;
    if ("d".equals(_string)) __d_canBeChanged__ = false;
    if ("n".equals(_string)) __n_canBeChanged__ = false;
    if ("ns".equals(_string)) __ns_canBeChanged__ = false;
    if ("wavelength".equals(_string)) __wavelength_canBeChanged__ = false;
    if ("w".equals(_string)) __w_canBeChanged__ = false;
    if ("kw".equals(_string)) __kw_canBeChanged__ = false;
    if ("T".equals(_string)) __T_canBeChanged__ = false;
    if ("omega".equals(_string)) __omega_canBeChanged__ = false;
    if ("yi".equals(_string)) __yi_canBeChanged__ = false;
    if ("dy".equals(_string)) __dy_canBeChanged__ = false;
    if ("xc".equals(_string)) __xc_canBeChanged__ = false;
    if ("yc".equals(_string)) __yc_canBeChanged__ = false;
    if ("ycc".equals(_string)) __ycc_canBeChanged__ = false;
    if ("x2".equals(_string)) __x2_canBeChanged__ = false;
    if ("y2".equals(_string)) __y2_canBeChanged__ = false;
    if ("z2".equals(_string)) __z2_canBeChanged__ = false;
    if ("z".equals(_string)) __z_canBeChanged__ = false;
    if ("zsum".equals(_string)) __zsum_canBeChanged__ = false;
    if ("r".equals(_string)) __r_canBeChanged__ = false;
    if ("x".equals(_string)) __x_canBeChanged__ = false;
    if ("y".equals(_string)) __y_canBeChanged__ = false;
    if ("slitshow".equals(_string)) __slitshow_canBeChanged__ = false;
    if ("type".equals(_string)) __type_canBeChanged__ = false;
    if ("colormode".equals(_string)) __colormode_canBeChanged__ = false;
    if ("nshow".equals(_string)) __nshow_canBeChanged__ = false;
  }

  /**
   * Creates and configures every named element. Each element is added after the element its parent
   * property names, so frames come before panels and panels before their contents. A plain value
   * such as "xmin" names a model variable registered with addListener. Text between percent signs,
   * and each action string, is an expression on the _model target.
   */
  private void createControl () {
    // A first frame that stays hidden at 100 by 100 pixels. No element added here names it as
    // parent.
    ControlFrame controlframe = (ControlFrame) addElement( new ControlFrame(), "_TOP_SECRET_");
    controlframe.setProperty( "waitForReset", "true");
    controlframe.setProperty( "visible", "false");
    controlframe.setProperty( "background", "green");
    controlframe.setProperty( "size", "100,100");
    // Main window titled for the model. It uses a border layout, is fixed at 800 by 650 pixels and
    // cannot be resized. Its exit property is true, and its Swing component is stored in
    // drawingFrame.
    ControlFrame controlframe2 = (ControlFrame) addElement( new ControlFrame(), "drawingFrame");
    controlframe2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlframe2.setProperty( "exit", "true");
    controlframe2.setProperty( "waitForReset", "true");
    controlframe2.setProperty( "title", "Single Slit Diffraction Model");
    controlframe2.setProperty( "layout", "border");
    controlframe2.setProperty( "visible", "true");
    controlframe2.setProperty( "location", "158,64");
    controlframe2.setProperty( "size", "800,650");
    controlframe2.setProperty( "resizable", "false");
    drawingFrame =  (java.awt.Component) controlframe2.getObject();
    // Autoscaling is off on both axes, so the visible window is set only by the model's xmin,
    // xmax, ymin and ymax. The square property keeps the x and y scales equal.
    ControlDrawingPanel controldrawingpanel = (ControlDrawingPanel) addElement( new ControlDrawingPanel(), "drawingPanel");
    controldrawingpanel.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controldrawingpanel.setProperty( "position", "center");
    controldrawingpanel.setProperty( "parent", "drawingFrame");
    controldrawingpanel.setProperty( "autoscaleX", "false");
    controldrawingpanel.setProperty( "autoscaleY", "false");
    controldrawingpanel.setProperty( "minimumX", "xmin");
    controldrawingpanel.setProperty( "maximumX", "xmax");
    controldrawingpanel.setProperty( "minimumY", "ymin");
    controldrawingpanel.setProperty( "maximumY", "ymax");
    controldrawingpanel.setProperty( "square", "true");
    drawingPanel =  (org.opensourcephysics.drawing2d.DrawingPanel2D) controldrawingpanel.getObject();
    // Plots the zsum matrix over the same xmin to xmax and ymin to ymax bounds as the panel, so
    // the field covers the whole plotting area. It uses interpolated shading in 255 gray levels
    // with no grid.
    ControlScalarField controlscalarfield = (ControlScalarField) addElement( new ControlScalarField(), "rightafterslitz2");
    controlscalarfield.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlscalarfield.setProperty( "parent", "drawingPanel");
    controlscalarfield.setProperty( "z", "zsum");
    controlscalarfield.setProperty( "autoscaleZ", "false");
    // With autoscaleZ off, the gray range is fixed: its lower end comes from a model method and
    // its upper end from the variable n. Values outside that range are not used to rescale.
    controlscalarfield.setProperty( "minimumZ", "%_model._method_for_rightafterslitz2_minimumZ()%");
    controlscalarfield.setProperty( "maximumZ", "n");
    controlscalarfield.setProperty( "minimumX", "xmin");
    controlscalarfield.setProperty( "maximumX", "xmax");
    controlscalarfield.setProperty( "minimumY", "ymin");
    controlscalarfield.setProperty( "maximumY", "ymax");
    controlscalarfield.setProperty( "plotType", "INTERPOLATED");
    controlscalarfield.setProperty( "levels", "255");
    controlscalarfield.setProperty( "colormode", "GRAYSCALE");
    controlscalarfield.setProperty( "showgrid", "false");
    rightafterslitz2 =  (org.colos.ejs.library.control.drawables.Plot2DWrapper) controlscalarfield.getObject();
    // Red marker set with ns shapes. Every shape takes its x from the single value xc, and its y
    // values come from the array ycc. Width and height come from model methods, and the set is
    // visible only while nshow is true.
    ControlShapeSet2D controlshapeset2d = (ControlShapeSet2D) addElement( new ControlShapeSet2D(), "yc");
    controlshapeset2d.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlshapeset2d.setProperty( "parent", "drawingPanel");
    controlshapeset2d.setProperty( "numberOfElements", "ns");
    controlshapeset2d.setProperty( "x", "xc");
    controlshapeset2d.setProperty( "y", "ycc");
    controlshapeset2d.setProperty( "sizeX", "%_model._method_for_yc_sizeX()%");
    controlshapeset2d.setProperty( "sizeY", "%_model._method_for_yc_sizeY()%");
    controlshapeset2d.setProperty( "visible", "nshow");
    controlshapeset2d.setProperty( "lineColor", "RED");
    controlshapeset2d.setProperty( "fillColor", "RED");
    yc =  (org.opensourcephysics.drawing2d.Set) controlshapeset2d.getObject();
    // Vertical line, because sizeX is 0, drawn at x = x1. ENABLED_NO_MOVE keeps the user from
    // dragging it. Its line width comes from the variable stroke.
    ControlSegment2D controlsegment2d = (ControlSegment2D) addElement( new ControlSegment2D(), "segment");
    controlsegment2d.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlsegment2d.setProperty( "parent", "drawingPanel");
    controlsegment2d.setProperty( "x", "x1");
    controlsegment2d.setProperty( "y", "%_model._method_for_segment_y()%");
    controlsegment2d.setProperty( "sizeX", "0");
    controlsegment2d.setProperty( "sizeY", "%_model._method_for_segment_sizeY()%");
    controlsegment2d.setProperty( "enabledPosition", "ENABLED_NO_MOVE");
    controlsegment2d.setProperty( "lineColor", "YELLOW");
    controlsegment2d.setProperty( "lineWidth", "stroke");
    segment =  (org.opensourcephysics.drawing2d.ElementSegment) controlsegment2d.getObject();
    // Second yellow vertical line at the same x1, with its own y and length methods. It shares the
    // stroke width with segment.
    ControlSegment2D controlsegment2d2 = (ControlSegment2D) addElement( new ControlSegment2D(), "segment2");
    controlsegment2d2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlsegment2d2.setProperty( "parent", "drawingPanel");
    controlsegment2d2.setProperty( "x", "x1");
    controlsegment2d2.setProperty( "y", "%_model._method_for_segment2_y()%");
    controlsegment2d2.setProperty( "sizeX", "0");
    controlsegment2d2.setProperty( "sizeY", "%_model._method_for_segment2_sizeY()%");
    controlsegment2d2.setProperty( "enabledPosition", "ENABLED_NO_MOVE");
    controlsegment2d2.setProperty( "lineColor", "YELLOW");
    controlsegment2d2.setProperty( "lineWidth", "stroke");
    segment2 =  (org.opensourcephysics.drawing2d.ElementSegment) controlsegment2d2.getObject();
    // Horizontal blue arrow, because sizeY is 0, starting at (x1arrow, y1arrow). Its length comes
    // from a model method, and it is shown only while wavelengtharrow is true. ENABLED_ANY lets
    // the user interact with it.
    ControlArrow2D controlarrow2d = (ControlArrow2D) addElement( new ControlArrow2D(), "wavelength");
    controlarrow2d.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlarrow2d.setProperty( "parent", "drawingPanel");
    controlarrow2d.setProperty( "x", "x1arrow");
    controlarrow2d.setProperty( "y", "y1arrow");
    controlarrow2d.setProperty( "sizeX", "%_model._method_for_wavelength_sizeX()%");
    controlarrow2d.setProperty( "sizeY", "0");
    controlarrow2d.setProperty( "visible", "wavelengtharrow");
    controlarrow2d.setProperty( "enabledPosition", "ENABLED_ANY");
    controlarrow2d.setProperty( "style", "ARROW");
    controlarrow2d.setProperty( "lineColor", "BLUE");
    controlarrow2d.setProperty( "fillColor", "BLUE");
    wavelength =  (org.opensourcephysics.drawing2d.ElementArrow) controlarrow2d.getObject();
    // Second horizontal arrow on the same y1arrow line. Its start x comes from a model method, and
    // its length is the plain name wavelength.
    ControlArrow2D controlarrow2d2 = (ControlArrow2D) addElement( new ControlArrow2D(), "wavelength2");
    controlarrow2d2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlarrow2d2.setProperty( "parent", "drawingPanel");
    controlarrow2d2.setProperty( "x", "%_model._method_for_wavelength2_x()%");
    controlarrow2d2.setProperty( "y", "y1arrow");
    controlarrow2d2.setProperty( "sizeX", "wavelength");
    controlarrow2d2.setProperty( "sizeY", "0");
    controlarrow2d2.setProperty( "visible", "wavelengtharrow");
    controlarrow2d2.setProperty( "enabledPosition", "ENABLED_ANY");
    controlarrow2d2.setProperty( "style", "ARROW");
    controlarrow2d2.setProperty( "lineColor", "BLUE");
    controlarrow2d2.setProperty( "fillColor", "BLUE");
    wavelength2 =  (org.opensourcephysics.drawing2d.ElementArrow) controlarrow2d2.getObject();
    // Vertical green arrow starting at (x1, 0). Its length comes from a model method, and it is
    // shown while slitshow is true.
    ControlArrow2D controlarrow2d3 = (ControlArrow2D) addElement( new ControlArrow2D(), "slitwidth");
    controlarrow2d3.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlarrow2d3.setProperty( "parent", "drawingPanel");
    controlarrow2d3.setProperty( "x", "x1");
    controlarrow2d3.setProperty( "y", "0");
    controlarrow2d3.setProperty( "sizeX", "0");
    controlarrow2d3.setProperty( "sizeY", "%_model._method_for_slitwidth_sizeY()%");
    controlarrow2d3.setProperty( "visible", "slitshow");
    controlarrow2d3.setProperty( "enabledPosition", "ENABLED_ANY");
    controlarrow2d3.setProperty( "style", "ARROW");
    controlarrow2d3.setProperty( "lineColor", "GREEN");
    controlarrow2d3.setProperty( "fillColor", "GREEN");
    slitwidth =  (org.opensourcephysics.drawing2d.ElementArrow) controlarrow2d3.getObject();
    // Partner of slitwidth, also starting at (x1, 0), with its own length method. It is shown and
    // hidden together with slitwidth through slitshow.
    ControlArrow2D controlarrow2d4 = (ControlArrow2D) addElement( new ControlArrow2D(), "slitwidth2");
    controlarrow2d4.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlarrow2d4.setProperty( "parent", "drawingPanel");
    controlarrow2d4.setProperty( "x", "x1");
    controlarrow2d4.setProperty( "y", "0");
    controlarrow2d4.setProperty( "sizeX", "0");
    controlarrow2d4.setProperty( "sizeY", "%_model._method_for_slitwidth2_sizeY()%");
    controlarrow2d4.setProperty( "visible", "slitshow");
    controlarrow2d4.setProperty( "enabledPosition", "ENABLED_ANY");
    controlarrow2d4.setProperty( "style", "ARROW");
    controlarrow2d4.setProperty( "lineColor", "GREEN");
    controlarrow2d4.setProperty( "fillColor", "GREEN");
    slitwidth2 =  (org.opensourcephysics.drawing2d.ElementArrow) controlarrow2d4.getObject();
    // Bottom strip of the frame. Its children line up left to right in the order they are added.
    ControlPanel controlpanel = (ControlPanel) addElement( new ControlPanel(), "controlPanel");
    controlpanel.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlpanel.setProperty( "position", "south");
    controlpanel.setProperty( "parent", "drawingFrame");
    controlpanel.setProperty( "layout", "HBOX");
    controlPanel =  (javax.swing.JPanel) controlpanel.getObject();
    // Starts hidden, which also hides checkBox3 and slidern inside it, so the ns slider and the
    // marker toggle are not visible at first.
    ControlPanel controlpanel2 = (ControlPanel) addElement( new ControlPanel(), "secondarySourcesPanel");
    controlpanel2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlpanel2.setProperty( "parent", "controlPanel");
    controlpanel2.setProperty( "layout", "HBOX");
    controlpanel2.setProperty( "visible", "false");
    secondarySourcesPanel =  (javax.swing.JPanel) controlpanel2.getObject();
    // Ticking it sets nshow, the visibility switch of the red marker set.
    ControlCheckBox controlcheckbox = (ControlCheckBox) addElement( new ControlCheckBox(), "checkBox3");
    controlcheckbox.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlcheckbox.setProperty( "position", "center");
    controlcheckbox.setProperty( "parent", "secondarySourcesPanel");
    controlcheckbox.setProperty( "variable", "nshow");
    controlcheckbox.setProperty( "background", "RED");
    checkBox3 =  (javax.swing.JCheckBox) controlcheckbox.getObject();
    // Changes ns in whole steps from 1 to 10, with the format "n = 0" showing no decimals. The
    // same ns sets how many shapes the yc marker set draws.
    ControlSlider controlslider = (ControlSlider) addElement( new ControlSlider(), "slidern");
    controlslider.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlslider.setProperty( "parent", "secondarySourcesPanel");
    controlslider.setProperty( "variable", "ns");
    controlslider.setProperty( "minimum", "1");
    controlslider.setProperty( "maximum", "10");
    controlslider.setProperty( "format", "n = 0");
    // While the slider is dragged, this model method runs as well as the change to ns.
    controlslider.setProperty( "dragaction", "_model._method_for_slidern_dragaction()");
    controlslider.setProperty( "background", "RED");
    controlslider.setProperty( "tooltip", "number of sources after the slit");
    slidern =  (org.colos.ejs.library.control.swing.JSliderDouble) controlslider.getObject();
    // Groups the wavelength check box and slider inside the bottom strip.
    ControlPanel controlpanel3 = (ControlPanel) addElement( new ControlPanel(), "wavelengthPanel");
    controlpanel3.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlpanel3.setProperty( "parent", "controlPanel");
    controlpanel3.setProperty( "layout", "HBOX");
    wavelengthPanel =  (javax.swing.JPanel) controlpanel3.getObject();
    // Bound to wavelengtharrow but created invisible. Since wavelengtharrow is also a listened
    // variable, the arrows can still be shown or hidden from the model side.
    ControlCheckBox controlcheckbox2 = (ControlCheckBox) addElement( new ControlCheckBox(), "checkBox2");
    controlcheckbox2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlcheckbox2.setProperty( "parent", "wavelengthPanel");
    controlcheckbox2.setProperty( "variable", "wavelengtharrow");
    controlcheckbox2.setProperty( "visible", "false");
    controlcheckbox2.setProperty( "background", "BLUE");
    checkBox2 =  (javax.swing.JCheckBox) controlcheckbox2.getObject();
    // Edits wavelength. The enabled property is an expression, so the model can lock the slider.
    ControlSlider controlslider2 = (ControlSlider) addElement( new ControlSlider(), "sliderw");
    controlslider2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlslider2.setProperty( "parent", "wavelengthPanel");
    controlslider2.setProperty( "variable", "wavelength");
    // The lower bound is the model variable size, so changing size moves the smallest wavelength
    // the slider allows.
    controlslider2.setProperty( "minimum", "size");
    controlslider2.setProperty( "maximum", "%_model._method_for_sliderw_maximum()%");
    controlslider2.setProperty( "format", "wavelength $\\lambda$ = 0.00 m");
    controlslider2.setProperty( "enabled", "%_model._method_for_sliderw_enabled()%");
    controlslider2.setProperty( "dragaction", "_model._method_for_sliderw_dragaction()");
    controlslider2.setProperty( "background", "200,220,208");
    controlslider2.setProperty( "tooltip", "wavelength $\\lambda$");
    sliderw =  (org.colos.ejs.library.control.swing.JSliderDouble) controlslider2.getObject();
    // Groups the slit-width check box and slider in the bottom strip.
    ControlPanel controlpanel4 = (ControlPanel) addElement( new ControlPanel(), "slitWidthPanel");
    controlpanel4.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlpanel4.setProperty( "parent", "controlPanel");
    controlpanel4.setProperty( "layout", "HBOX");
    slitWidthPanel =  (javax.swing.JPanel) controlpanel4.getObject();
    // Bound to slitshow and hidden from the start, like checkBox2.
    ControlCheckBox controlcheckbox3 = (ControlCheckBox) addElement( new ControlCheckBox(), "checkBox22");
    controlcheckbox3.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlcheckbox3.setProperty( "parent", "slitWidthPanel");
    controlcheckbox3.setProperty( "variable", "slitshow");
    controlcheckbox3.setProperty( "visible", "false");
    controlcheckbox3.setProperty( "background", "GREEN");
    checkBox22 =  (javax.swing.JCheckBox) controlcheckbox3.getObject();
    // Edits w between two bounds computed by model methods. Its tooltip states w <= λ·n as the
    // condition for realistic output.
    ControlSlider controlslider3 = (ControlSlider) addElement( new ControlSlider(), "sliderwidth");
    controlslider3.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlslider3.setProperty( "parent", "slitWidthPanel");
    controlslider3.setProperty( "variable", "w");
    controlslider3.setProperty( "minimum", "%_model._method_for_sliderwidth_minimum()%");
    controlslider3.setProperty( "maximum", "%_model._method_for_sliderwidth_maximum()%");
    controlslider3.setProperty( "format", "slit width = 0.00 m");
    controlslider3.setProperty( "enabled", "%_model._method_for_sliderwidth_enabled()%");
    controlslider3.setProperty( "dragaction", "_model._method_for_sliderwidth_dragaction()");
    controlslider3.setProperty( "background", "GREEN");
    controlslider3.setProperty( "tooltip", "slit width w, for simulation to be realistic, w <= $\\lambda$*n");
    sliderwidth =  (org.colos.ejs.library.control.swing.JSliderDouble) controlslider3.getObject();
    // While _isPaused is true the button shows the play image and actionOn applies; otherwise it
    // shows the pause image and actionOff applies. Both actions call model methods.
    ControlTwoStateButton controltwostatebutton = (ControlTwoStateButton) addElement( new ControlTwoStateButton(), "playPauseButton");
    controltwostatebutton.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controltwostatebutton.setProperty( "parent", "controlPanel");
    controltwostatebutton.setProperty( "variable", "_isPaused");
    controltwostatebutton.setProperty( "tooltip", "Play and pause simulation");
    controltwostatebutton.setProperty( "imageOn", "/org/opensourcephysics/resources/controls/images/play.gif");
    controltwostatebutton.setProperty( "actionOn", "_model._method_for_playPauseButton_actionOn()");
    controltwostatebutton.setProperty( "imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    controltwostatebutton.setProperty( "actionOff", "_model._method_for_playPauseButton_actionOff()");
    playPauseButton =  (javax.swing.JButton) controltwostatebutton.getObject();
    // Step button. Whether it is enabled comes from a model method, and pressing it runs the
    // model's step action.
    ControlButton controlbutton = (ControlButton) addElement( new ControlButton(), "FWDButton");
    controlbutton.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlbutton.setProperty( "parent", "controlPanel");
    controlbutton.setProperty( "image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
    controlbutton.setProperty( "enabled", "%_model._method_for_FWDButton_enabled()%");
    controlbutton.setProperty( "action", "_model._method_for_FWDButton_action()");
    controlbutton.setProperty( "tooltip", "Play simulation 1 step forward");
    FWDButton =  (javax.swing.JButton) controlbutton.getObject();
    // Runs the model's reset action. It does not call this view's reset() directly.
    ControlButton controlbutton2 = (ControlButton) addElement( new ControlButton(), "resetButton");
    controlbutton2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlbutton2.setProperty( "parent", "controlPanel");
    controlbutton2.setProperty( "image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    controlbutton2.setProperty( "action", "_model._method_for_resetButton_action()");
    controlbutton2.setProperty( "tooltip", "reset");
    resetButton =  (javax.swing.JButton) controlbutton2.getObject();
    // Hidden VBOX on the west side. Its number fields are visible only if this panel's visible
    // property is changed.
    ControlPanel controlpanel5 = (ControlPanel) addElement( new ControlPanel(), "debugPanel");
    controlpanel5.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlpanel5.setProperty( "position", "west");
    controlpanel5.setProperty( "parent", "drawingFrame");
    controlpanel5.setProperty( "layout", "VBOX");
    controlpanel5.setProperty( "visible", "false");
    debugPanel =  (javax.swing.JPanel) controlpanel5.getObject();
    // Parsed number field bound to yi. Each field below shows one variable with a two-decimal
    // format that names it, such as "yi=0.00".
    ControlParsedNumberField controlparsednumberfield = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field");
    controlparsednumberfield.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield.setProperty( "parent", "debugPanel");
    controlparsednumberfield.setProperty( "variable", "yi");
    controlparsednumberfield.setProperty( "format", "yi=0.00");
    field =  (javax.swing.JTextField) controlparsednumberfield.getObject();
    ControlParsedNumberField controlparsednumberfield2 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field2");
    controlparsednumberfield2.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield2.setProperty( "parent", "debugPanel");
    controlparsednumberfield2.setProperty( "variable", "dy");
    controlparsednumberfield2.setProperty( "format", "dy=0.00");
    field2 =  (javax.swing.JTextField) controlparsednumberfield2.getObject();
    ControlParsedNumberField controlparsednumberfield3 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field3");
    controlparsednumberfield3.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield3.setProperty( "parent", "debugPanel");
    controlparsednumberfield3.setProperty( "variable", "w");
    controlparsednumberfield3.setProperty( "format", "w=0.00");
    field3 =  (javax.swing.JTextField) controlparsednumberfield3.getObject();
    // Bound to n with a two-decimal format, even though read(String) stores n with getInt.
    ControlParsedNumberField controlparsednumberfield4 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field32");
    controlparsednumberfield4.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield4.setProperty( "parent", "debugPanel");
    controlparsednumberfield4.setProperty( "variable", "n");
    controlparsednumberfield4.setProperty( "format", "n=0.00");
    field32 =  (javax.swing.JTextField) controlparsednumberfield4.getObject();
    // field33 and field34, further down, repeat field3: all three fields are bound to w.
    ControlParsedNumberField controlparsednumberfield5 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field33");
    controlparsednumberfield5.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield5.setProperty( "parent", "debugPanel");
    controlparsednumberfield5.setProperty( "variable", "w");
    controlparsednumberfield5.setProperty( "format", "w=0.00");
    field33 =  (javax.swing.JTextField) controlparsednumberfield5.getObject();
    ControlParsedNumberField controlparsednumberfield6 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field6");
    controlparsednumberfield6.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield6.setProperty( "parent", "debugPanel");
    controlparsednumberfield6.setProperty( "variable", "size");
    controlparsednumberfield6.setProperty( "format", "size=0.00");
    field6 =  (javax.swing.JTextField) controlparsednumberfield6.getObject();
    ControlParsedNumberField controlparsednumberfield7 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field5");
    controlparsednumberfield7.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield7.setProperty( "parent", "debugPanel");
    controlparsednumberfield7.setProperty( "variable", "range");
    controlparsednumberfield7.setProperty( "format", "range=0.00");
    field5 =  (javax.swing.JTextField) controlparsednumberfield7.getObject();
    // Shows xc, the single x coordinate shared by every marker in the yc set.
    ControlParsedNumberField controlparsednumberfield8 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field4");
    controlparsednumberfield8.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield8.setProperty( "parent", "debugPanel");
    controlparsednumberfield8.setProperty( "variable", "xc");
    controlparsednumberfield8.setProperty( "format", "xc=0.00");
    field4 =  (javax.swing.JTextField) controlparsednumberfield8.getObject();
    ControlParsedNumberField controlparsednumberfield9 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field34");
    controlparsednumberfield9.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield9.setProperty( "parent", "debugPanel");
    controlparsednumberfield9.setProperty( "variable", "w");
    controlparsednumberfield9.setProperty( "format", "w=0.00");
    field34 =  (javax.swing.JTextField) controlparsednumberfield9.getObject();
    // Shows the model's double yc, not the marker set element that shares that name.
    ControlParsedNumberField controlparsednumberfield10 = (ControlParsedNumberField) addElement( new ControlParsedNumberField(), "field42");
    controlparsednumberfield10.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()");
    controlparsednumberfield10.setProperty( "parent", "debugPanel");
    controlparsednumberfield10.setProperty( "variable", "yc");
    controlparsednumberfield10.setProperty( "format", "yc=0.00");
    field42 =  (javax.swing.JTextField) controlparsednumberfield10.getObject();
  }

  /**
   * Re-applies only properties set to a literal string in createControl. Layout properties such as
   * parent, position, layout, location and size are not repeated, and neither are properties bound
   * to a variable or a percent expression. All variable flags are then re-armed, and the base
   * reset runs last.
   */
  public void reset () {
    // Example: drawingFrame gets back its title, visibility and fixed size flag here, but not its
    // exit or location settings.
    getElement( "drawingFrame").setProperty( "title", "Single Slit Diffraction Model");
    getElement( "drawingFrame").setProperty( "visible", "true");
    getElement( "drawingFrame").setProperty( "resizable", "false");
    getElement( "drawingPanel").setProperty( "autoscaleX", "false");
    getElement( "drawingPanel").setProperty( "autoscaleY", "false");
    getElement( "drawingPanel").setProperty( "square", "true");
    getElement( "rightafterslitz2").setProperty( "autoscaleZ", "false");
    getElement( "rightafterslitz2").setProperty( "plotType", "INTERPOLATED");
    getElement( "rightafterslitz2").setProperty( "levels", "255");
    getElement( "rightafterslitz2").setProperty( "colormode", "GRAYSCALE");
    getElement( "rightafterslitz2").setProperty( "showgrid", "false");
    getElement( "yc").setProperty( "lineColor", "RED");
    getElement( "yc").setProperty( "fillColor", "RED");
    getElement( "segment").setProperty( "sizeX", "0");
    getElement( "segment").setProperty( "enabledPosition", "ENABLED_NO_MOVE");
    getElement( "segment").setProperty( "lineColor", "YELLOW");
    getElement( "segment2").setProperty( "sizeX", "0");
    getElement( "segment2").setProperty( "enabledPosition", "ENABLED_NO_MOVE");
    getElement( "segment2").setProperty( "lineColor", "YELLOW");
    getElement( "wavelength").setProperty( "sizeY", "0");
    getElement( "wavelength").setProperty( "enabledPosition", "ENABLED_ANY");
    getElement( "wavelength").setProperty( "style", "ARROW");
    getElement( "wavelength").setProperty( "lineColor", "BLUE");
    getElement( "wavelength").setProperty( "fillColor", "BLUE");
    getElement( "wavelength2").setProperty( "sizeY", "0");
    getElement( "wavelength2").setProperty( "enabledPosition", "ENABLED_ANY");
    getElement( "wavelength2").setProperty( "style", "ARROW");
    getElement( "wavelength2").setProperty( "lineColor", "BLUE");
    getElement( "wavelength2").setProperty( "fillColor", "BLUE");
    getElement( "slitwidth").setProperty( "y", "0");
    getElement( "slitwidth").setProperty( "sizeX", "0");
    getElement( "slitwidth").setProperty( "enabledPosition", "ENABLED_ANY");
    getElement( "slitwidth").setProperty( "style", "ARROW");
    getElement( "slitwidth").setProperty( "lineColor", "GREEN");
    getElement( "slitwidth").setProperty( "fillColor", "GREEN");
    getElement( "slitwidth2").setProperty( "y", "0");
    getElement( "slitwidth2").setProperty( "sizeX", "0");
    getElement( "slitwidth2").setProperty( "enabledPosition", "ENABLED_ANY");
    getElement( "slitwidth2").setProperty( "style", "ARROW");
    getElement( "slitwidth2").setProperty( "lineColor", "GREEN");
    getElement( "slitwidth2").setProperty( "fillColor", "GREEN");
    getElement( "controlPanel");
    // Hides secondarySourcesPanel again, so any earlier change to its visibility is undone on
    // reset.
    getElement( "secondarySourcesPanel").setProperty( "visible", "false");
    getElement( "checkBox3").setProperty( "background", "RED");
    // Restores the 1 to 10 range and the "n = 0" format of the ns slider.
    getElement( "slidern").setProperty( "minimum", "1");
    getElement( "slidern").setProperty( "maximum", "10");
    getElement( "slidern").setProperty( "format", "n = 0");
    getElement( "slidern").setProperty( "background", "RED");
    getElement( "slidern").setProperty( "tooltip", "number of sources after the slit");
    getElement( "wavelengthPanel");
    getElement( "checkBox2").setProperty( "visible", "false");
    getElement( "checkBox2").setProperty( "background", "BLUE");
    getElement( "sliderw").setProperty( "format", "wavelength $\\lambda$ = 0.00 m");
    getElement( "sliderw").setProperty( "background", "200,220,208");
    getElement( "sliderw").setProperty( "tooltip", "wavelength $\\lambda$");
    getElement( "slitWidthPanel");
    getElement( "checkBox22").setProperty( "visible", "false");
    getElement( "checkBox22").setProperty( "background", "GREEN");
    getElement( "sliderwidth").setProperty( "format", "slit width = 0.00 m");
    getElement( "sliderwidth").setProperty( "background", "GREEN");
    getElement( "sliderwidth").setProperty( "tooltip", "slit width w, for simulation to be realistic, w <= $\\lambda$*n");
    getElement( "playPauseButton").setProperty( "tooltip", "Play and pause simulation");
    getElement( "playPauseButton").setProperty( "imageOn", "/org/opensourcephysics/resources/controls/images/play.gif");
    getElement( "playPauseButton").setProperty( "imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement( "FWDButton").setProperty( "image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getElement( "FWDButton").setProperty( "tooltip", "Play simulation 1 step forward");
    getElement( "resetButton").setProperty( "image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement( "resetButton").setProperty( "tooltip", "reset");
    // Hides the debug number fields again.
    getElement( "debugPanel").setProperty( "visible", "false");
    // Restores each debug field's two-decimal format, matching the strings used in createControl.
    getElement( "field").setProperty( "format", "yi=0.00");
    getElement( "field2").setProperty( "format", "dy=0.00");
    getElement( "field3").setProperty( "format", "w=0.00");
    getElement( "field32").setProperty( "format", "n=0.00");
    getElement( "field33").setProperty( "format", "w=0.00");
    getElement( "field6").setProperty( "format", "size=0.00");
    getElement( "field5").setProperty( "format", "range=0.00");
    getElement( "field4").setProperty( "format", "xc=0.00");
    getElement( "field34").setProperty( "format", "w=0.00");
    getElement( "field42").setProperty( "format", "yc=0.00");
    // Every flag is set to true, so variables blocked before the reset are pushed again on the
    // next propagateValues. The flags are set before super.reset() runs.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __factor_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __pi2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __autoscale_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x1arrow_canBeChanged__ = true;
    __y1arrow_canBeChanged__ = true;
    __wavelengtharrow_canBeChanged__ = true;
    __ny_canBeChanged__ = true;
    __nx_canBeChanged__ = true;
    __nxsum_canBeChanged__ = true;
    __nysum_canBeChanged__ = true;
    __nx2_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __ns_canBeChanged__ = true;
    __wavelength_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __kw_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __yi_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __ycc_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __z2_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __zsum_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __slitshow_canBeChanged__ = true;
    __type_canBeChanged__ = true;
    __colormode_canBeChanged__ = true;
    __nshow_canBeChanged__ = true;
    // The base reset runs only after the view's own properties and flags are restored.
    super.reset();
  }

}
