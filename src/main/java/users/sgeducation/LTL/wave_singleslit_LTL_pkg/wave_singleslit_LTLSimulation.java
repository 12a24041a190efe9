/*
 * Sets up the single-slit diffraction simulation by tying the model, its view and the runtime
 * settings together in one constructor. The constructor gives the model a back-reference to this
 * simulation, builds the view, applies frame rate, stepping, autoplay and locale, then resets. The
 * window methods and setViewLocale all work on the same "drawingFrame" element, so their names
 * must agree. initEmersion adds a Moodle connection on top of the base setup only when the applet
 * supplies every parameter it checks.
 */
package users.sgeducation.LTL.wave_singleslit_LTL_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class wave_singleslit_LTLSimulation extends Simulation {
  /**
   * The model's simulation and view fields are filled in here, so the model must not depend on
   * them before this constructor runs.
   */
  public wave_singleslit_LTLSimulation(wave_singleslit_LTL _model, String _view, Frame _frame, URL _codeBase, boolean _first) {
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw, for example a SecurityException under a restricted
    // security manager; the catch then treats the run as not under EJS.
    try {
    	this.setUnderEjs (  "true".equals ( System.getProperty("osp_ejs") ) );
    } 
    catch (Exception exc) { this.setUnderEjs (false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model gets its simulation reference before the view is built, so that link is already in
    // place while the view is constructed.
    _model._simulation = this;
    _model._view = new wave_singleslit_LTLView(this,_view,_frame);
    setView(_model._view);
    // Only an applet run captures "drawingFrame", the same name returned by getWindowsList and
    // getMainWindow.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    // Steps per display come from the model, while the frame rate is fixed at 20 frames per
    // second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off. The first instance turns autoplay off before
    // resetting, and later instances reset first.
    if (_first) { setAutoplay(false); reset(); }
    else        { reset(); setAutoplay(false); }
    addDescriptionPage("Intro Page", 679, 297, true);
    // The panel is rebuilt after the page is added so that the new page is shown.
    recreateDescriptionPanel();
    // An applet "locale" parameter picks the locale; without an applet or that parameter, the
    // current locale item is applied again.
    if (_model._getApplet()==null || _model._getApplet().getParameter("locale")==null) setLocaleItem(this.getLocaleItem(),false);
    else setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
  }

  public List<String> getWindowsList() { List<String> windows = new ArrayList<String>(); windows.add("drawingFrame"); return windows; }
  public String getMainWindow() { return "drawingFrame"; }

  /**
   * Writes the display text (titles, number formats, tooltips) onto the named view elements.
   * Elements that are only fetched get no text set here. The superclass call comes last, after
   * every property is written.
   */
  protected void setViewLocale () {
    getView().getConfigurableElement("drawingFrame").setProperty("title","Single Slit Diffraction Model").setProperty("size","800,650");
    getView().getConfigurableElement("drawingPanel");
    getView().getConfigurableElement("rightafterslitz2");
    getView().getConfigurableElement("yc");
    getView().getConfigurableElement("segment");
    getView().getConfigurableElement("segment2");
    getView().getConfigurableElement("wavelength");
    getView().getConfigurableElement("wavelength2");
    getView().getConfigurableElement("slitwidth");
    getView().getConfigurableElement("slitwidth2");
    getView().getConfigurableElement("controlPanel");
    getView().getConfigurableElement("secondarySourcesPanel");
    getView().getConfigurableElement("checkBox3");
    getView().getConfigurableElement("slidern").setProperty("format","n = 0").setProperty("tooltip","number of sources after the slit");
    getView().getConfigurableElement("wavelengthPanel");
    getView().getConfigurableElement("checkBox2");
    getView().getConfigurableElement("sliderw").setProperty("format","wavelength $\\lambda$ = 0.00 m").setProperty("tooltip","wavelength $\\lambda$");
    getView().getConfigurableElement("slitWidthPanel");
    getView().getConfigurableElement("checkBox22");
    getView().getConfigurableElement("sliderwidth").setProperty("format","slit width = 0.00 m").setProperty("tooltip","slit width w, for simulation to be realistic, w <= $\\lambda$*n");
    getView().getConfigurableElement("playPauseButton").setProperty("tooltip","Play and pause simulation").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement("FWDButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Play simulation 1 step forward");
    getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","reset");
    getView().getConfigurableElement("debugPanel");
    getView().getConfigurableElement("field").setProperty("format","yi=0.00");
    getView().getConfigurableElement("field2").setProperty("format","dy=0.00");
    getView().getConfigurableElement("field3").setProperty("format","w=0.00");
    getView().getConfigurableElement("field32").setProperty("format","n=0.00");
    getView().getConfigurableElement("field33").setProperty("format","w=0.00");
    getView().getConfigurableElement("field6").setProperty("format","size=0.00");
    getView().getConfigurableElement("field5").setProperty("format","range=0.00");
    getView().getConfigurableElement("field4").setProperty("format","xc=0.00");
    getView().getConfigurableElement("field34").setProperty("format","w=0.00");
    getView().getConfigurableElement("field42").setProperty("format","yc=0.00");
    super.setViewLocale();
  }

  /**
   * A Moodle connection replaces eMersion only if the base applet is non-null and all six
   * parameters are present. Otherwise the superclass result is returned unchanged, which may be
   * null.
   */
  public LauncherApplet initEmersion() { 
  	LauncherApplet ejsapp = super.initEmersion();
    if(ejsapp != null && ejsapp.getParameter("moodle_upload_file") != null && ejsapp.getParameter("ejsapp_id") != null && ejsapp.getParameter("user_id") != null &&
    		ejsapp.getParameter("context_id") != null && ejsapp.getParameter("language") != null && ejsapp.getParameter("username") != null)
    	this.eMersion = new MoodleConnection(ejsapp, this);
  	return ejsapp;
	}
} // End of the wave_singleslit_LTLSimulation class
