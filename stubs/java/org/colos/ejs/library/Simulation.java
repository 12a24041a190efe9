// Stand-in for the runtime library's simulation: the run control between a Model and its View, the
// locale, the description pages and the embedded start.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection eMersion;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private int fps = 10, stepsPerDisplay = 1;
  private volatile Thread player;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
  private final Map<String, Dimension> pageSizes = new LinkedHashMap<String, Dimension>();
  private final Map<String, JEditorPane> pages = new LinkedHashMap<String, JEditorPane>();

  public void setModel(Model model) { this.model = model; model.simulation = this; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** The name of the window that holds the drawing panel. */
  public abstract String getMainWindow();

  public void setAutoplay(boolean autoplay) {
    if (autoplay) play();
    else pause();
  }

  public boolean isPlaying() { return player != null; }
  public boolean isPaused() { return player == null; }

  /** Runs stepsPerDisplay steps a frame, at the frames per second set, until paused. */
  public void play() {
    if (player != null) return;
    player = new Thread(() -> {
      Thread self = Thread.currentThread();
      while (player == self) {
        long start = System.currentTimeMillis();
        synchronized (model) {
          for (int i = 0; i < stepsPerDisplay && player == self; i++) advance();
        }
        update();
        try {
          Thread.sleep(Math.max(1, 1000 / fps - (System.currentTimeMillis() - start)));
        } catch (InterruptedException exc) {
          return;
        }
      }
    }, "Simulation player");
    player.setDaemon(true);
    player.start();
  }

  public void pause() { player = null; }

  public void step() {
    pause();
    synchronized (model) {
      advance();
    }
    update();
  }

  /** One evolution step and the fixed relations; the caller holds the model's lock. */
  private void advance() {
    model._evolution();
    model._constraints();
  }

  /** Back to the initial values, paused. */
  public void reset() {
    pause();
    synchronized (model) {
      model._resetModel();
      model._initialization();
      model._constraints();
    }
    onEventThread(() -> {
      view.reset();
      view.update();
    });
  }

  public void update() { onEventThread(view::update); }

  public void updateAfterModelAction() {
    synchronized (model) {
      model._constraints();
    }
    update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean ignored) {
    localeItem = item;
    Locale.setDefault(item.getLocale());
    onEventThread(this::setViewLocale);
  }

  /** Sets the view's localized texts; the base refreshes the view. */
  protected void setViewLocale() { view.update(); }

  /** A page of the description: an HTML file beside the model class, named after it and the title. */
  public void addDescriptionPage(String title, int width, int height, boolean ignored) {
    pageSizes.put(title, new Dimension(width, height));
  }

  public void recreateDescriptionPanel() {
    pages.clear();
    for (String title : pageSizes.keySet()) {
      String file = model.getClass().getSimpleName() + "_" + title.replace(' ', '_') + ".html";
      try {
        JEditorPane page = new JEditorPane(model.getClass().getResource(file));
        page.setEditable(false);
        pages.put(title, page);
      } catch (IOException exc) {
        System.err.println("No description page " + file);
      }
    }
  }

  public Set<String> getDescriptionPages() { return pages.keySet(); }

  /** Opens a description page in a window of its registered size. */
  public void showDescriptionPage(String title) {
    JFrame window = new JFrame(title);
    window.add(new JScrollPane(pages.get(title)));
    window.setSize(pageSizes.get(title));
    window.setVisible(true);
  }

  /** The applet the model was started with, or null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  private static void onEventThread(Runnable task) {
    if (EventQueue.isDispatchThread()) task.run();
    else try {
      EventQueue.invokeAndWait(task);
    } catch (InterruptedException | InvocationTargetException exc) {
      throw new IllegalStateException(exc);
    }
  }
}
