/*
 * Static helpers that convert strings or byte arrays to Base64 and back with android.util.Base64,
 * encoding without line breaks.
 */
package com.torravio.mcdonaldsbr.data.encryptations;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import timber.log.Timber;

public class Base64Encoder {

  private static final String UTF8 = "UTF-8";

  /**
   * Encodes the UTF-8 bytes of message and logs the result through Timber; it returns null only if
   * UTF-8 is unsupported.
   */
  public static String encode(String message) {
    try {
      byte[] messageBytes = message.getBytes(UTF8);
      String v = Base64.encodeToString(messageBytes, Base64.NO_WRAP);
      Timber.i("encoded value is: " + v);
      return v;
    } catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  public static String encode(byte[] messageBytes) {
    return Base64.encodeToString(messageBytes, Base64.NO_WRAP);
  }

  public static byte[] decodeToByteArray(String messageBase64) {
    // Decodes with DEFAULT flags, which also accept input wrapped across lines.
    byte[] v = Base64.decode(messageBase64, Base64.DEFAULT);
    return v;
  }
}
