// Stand-in for the runtime library's locale item: a java.util.Locale under a code such as es or es_ES.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  public static LocaleItem getLocaleItem(String code) {
    String[] parts = code.split("_");
    return new LocaleItem(parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]));
  }

  public Locale getLocale() { return locale; }
}
