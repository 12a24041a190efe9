// Plain stand-in for the connection to the Moodle server that stores a student's work: it keeps what
// the page's parameters give it and opens no network connection.
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
  private static final String[] PARAMETERS = { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" };
  private final Map<String, String> parameters = new LinkedHashMap<String, String>();
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : PARAMETERS) parameters.put(name, applet.getParameter(name));
    this.simulation = simulation;
  }
}
