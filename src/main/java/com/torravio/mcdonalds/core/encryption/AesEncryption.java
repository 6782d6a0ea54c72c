/*
 * Encrypts and decrypts strings with an AES key returned by
 * KeyStoreManagerKt.retrieveEncryptionTokenKey for the given Context. encrypt Base64-encodes the
 * text, encrypts those Base64 bytes, then Base64-encodes the ciphertext; decrypt removes the same
 * three layers in reverse. Both use Base64.NO_WRAP, so the output has no line breaks. Both return
 * an empty string when any step throws instead of passing the exception on.
 */
package com.torravio.mcdonalds.core.encryption;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryption {

  public String encrypt(Context context , String userDataString) throws Exception {

    String base64Encoded = "";

  try {
    base64Encoded = Base64.encodeToString(userDataString.getBytes(), Base64.NO_WRAP);
    byte[] token_key = KeyStoreManagerKt.retrieveEncryptionTokenKey(context);
    SecretKeySpec secretKeySpec = new SecretKeySpec(token_key, "AES");

    // The bare "AES" transformation leaves mode and padding to the provider default, so decrypt
    // must request the same string to read encrypt's output.
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

    //encrypt the Base64 text with the secret key
    base64Encoded = Base64.encodeToString(cipher.doFinal(base64Encoded.getBytes()), Base64.NO_WRAP);

  } catch (Exception ex) {
      // Any failure, including a missing key, yields "" rather than an exception.
      base64Encoded = "";
  }


    return base64Encoded;
  }

  public String decrypt(Context context, String userDataString) throws Exception {

    String base64Decoded3 = "";


    try {
      byte[] token_key = KeyStoreManagerKt.retrieveEncryptionTokenKey(context);
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(token_key, "AES"));

      byte[] fsf = Base64.decode(userDataString.getBytes(), Base64.NO_WRAP);
      byte[] base64Decoded = cipher.doFinal(fsf);
      String sfsfsf = new String(base64Decoded);

      // Last layer: a plaintext of "hi" travels as "aGk=" inside the ciphertext, and this decode
      // turns "aGk=" back into "hi".
      base64Decoded3 = new String(Base64.decode(sfsfsf, Base64.NO_WRAP));

    } catch (Exception ex) {
        base64Decoded3 = "";
    }

    return base64Decoded3 ;

  }


}
