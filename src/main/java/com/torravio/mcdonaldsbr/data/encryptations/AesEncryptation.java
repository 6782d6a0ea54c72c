/*
 * Encrypts and decrypts strings with an AES key read through KeyStoreManagerKt on each call, using
 * Cipher's default transformation for "AES". Encryption Base64-encodes the input, encrypts that
 * text, then Base64-encodes the ciphertext. Decryption reverses the three steps, so decrypt
 * expects exactly the format encrypt produces.
 */
package com.torravio.mcdonaldsbr.data.encryptations;

import android.content.Context;
import android.util.Base64;

import com.torravio.mcdonalds.core.encryption.KeyStoreManagerKt;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptation {

  public String encrypt(Context context, String value) throws Exception {

    String value64 = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);

    byte[] decodedKey = KeyStoreManagerKt.retrieveEncryptionTokenKey(context);

    SecretKeySpec secretKey = new SecretKeySpec(decodedKey, "AES");
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    byte[] encryptedBytes = cipher.doFinal(value64.getBytes());

    String encrypted = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);

    return encrypted;
  }

  public String decrypt(Context context, String value) throws Exception {

    byte[] decodedKey = KeyStoreManagerKt.retrieveEncryptionTokenKey(context);

    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.DECRYPT_MODE,
        new SecretKeySpec(decodedKey, "AES"));

    byte[] clearBytes = cipher.doFinal(Base64.decode(value.getBytes(), Base64.NO_WRAP));

    String valueDecode64 = new String(clearBytes);

    // The decrypted bytes are still the inner Base64 text, so a second decode restores the
    // original bytes. These string conversions use the platform default charset.
    String clear = new String(Base64.decode(valueDecode64, Base64.NO_WRAP));

    return clear;
  }
}
