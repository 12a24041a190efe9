// Stand-in for the runtime library's window element: a JFrame whose content holds its children.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, captured;

  public Object getObject() { return frame; }

  protected Container getContainer() { return frame.getContentPane(); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(text(value)); break;
      case "size": frame.setSize(pair(value)[0], pair(value)[1]); break;
      case "location": frame.setLocation(pair(value)[0], pair(value)[1]); break;
      case "layout": frame.getContentPane().setLayout(new BorderLayout()); break; // "border", the only one the view sets
      case "resizable": frame.setResizable(bool(value)); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "exit": frame.setDefaultCloseOperation(bool(value) ? JFrame.EXIT_ON_CLOSE : JFrame.DISPOSE_ON_CLOSE); break;
      case "waitForReset": waitForReset = bool(value); break;
      case "visible":
        visible = bool(value);
        if (!waitForReset) show();
        break;
      default: super.apply(property, value);
    }
  }

  /** The first reset shows the frame if it is to be visible. */
  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() { frame.setVisible(visible && !captured); }

  /** Moves this frame's content into another container; the frame itself never shows. */
  public void capture(Container into) {
    captured = true;
    into.add(frame.getContentPane(), BorderLayout.CENTER);
    frame.setContentPane(new JPanel());
    show();
  }
}
