// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

import java.util.Locale;

/** One identifier of a beacon: a UUID, or a number from 0 to 65535. */
public final class Identifier {
  private final String value;

  private Identifier(String value) {
    this.value = value;
  }

  /** Reads a UUID, a decimal number or a 0x-prefixed hex number. */
  public static Identifier parse(String text) {
    if (text == null) {
      throw new NullPointerException("Identifier text is null");
    }
    String t = text.trim();
    if (t.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")) {
      return new Identifier(t.toLowerCase(Locale.ROOT));
    }
    try {
      int number = t.startsWith("0x") ? Integer.parseInt(t.substring(2), 16) : Integer.parseInt(t);
      return new Identifier(Integer.toString(number));
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("Unable to parse Identifier: " + text, e);
    }
  }

  /** The identifier as a number; fails for a UUID. */
  public int toInt() {
    return Integer.parseInt(value);
  }

  @Override
  public String toString() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Identifier && ((Identifier) o).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }
}
