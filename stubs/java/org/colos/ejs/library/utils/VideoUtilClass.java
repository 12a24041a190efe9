// Plain stand-in for the runtime library's video-capture tool, which the simulation only creates.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
