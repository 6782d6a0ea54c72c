/*
 * Encrypts and decrypts byte arrays with AES in CBC mode and PKCS5 padding, building a new key
 * spec, IV spec and Cipher on every call.
 */
package com.torravio.mcdonaldsbr.data.encryptations;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Algorithm {

  private static final String ALGORITHM = "AES";
  private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

  /**
   * Output is padded to a multiple of 16 bytes, so 20 bytes in give 32 out; any exception makes
   * this return null.
   */
  public static byte[] encrypt(byte[] key, byte[] initVector, byte[] cleartext) {
    try {
      IvParameterSpec iv = new IvParameterSpec(initVector);
      SecretKeySpec skeySpec = new SecretKeySpec(key, ALGORITHM);

      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

      return cipher.doFinal(cleartext);
    } catch (Exception ex) {
    }
    return null;
  }

  /**
   * The IV comes before the key here, the reverse of encrypt's order. On failure the stack trace
   * is printed and null is returned.
   */
  public static byte[] decrypt(byte[] initVector, byte[] key, byte[] encrypted) {
    try {
      IvParameterSpec iv = new IvParameterSpec(initVector);
      SecretKeySpec skeySpec = new SecretKeySpec(key, ALGORITHM);

      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

      return cipher.doFinal(encrypted);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }
}
