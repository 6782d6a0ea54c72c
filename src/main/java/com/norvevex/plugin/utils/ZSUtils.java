/*
 * Caches typefaces loaded from the app's assets, one per Font value, and computes lowercase MD5
 * hex digests of strings. init must be called before getFont, since the map is created there.
 */
package com.norvevex.plugin.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import com.norvevex.plugin.enums.Font;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class ZSUtils {

    private static ZSUtils singleton;

    private Map<String, Typeface> fonts;

    private ZSUtils() {}

    public static ZSUtils getInstance() {
        if (singleton == null) {
            singleton = new ZSUtils();
        }
        return singleton;
    }

    public void init(Context context){
        fonts = new HashMap<String, Typeface>();
        // Keyed by enum constant name and loaded from the fonts/ asset folder, so a Font whose
        // file is missing there makes init throw.
        for (Font font : Font.values()){
            fonts.put(font.name(), Typeface.createFromAsset(context.getAssets(), "fonts/" + font.getName()));
        }
    }

    public Typeface getFont(Font font){
        return fonts.get(font.name());
    }
    public String MD5(String md5) {
        String MD5Hash;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] array = md.digest(md5.getBytes());
            StringBuffer _MD5Hash = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // Masking with 0xFF maps a negative byte into 0..255, so byte -1 gives ff rather
                // than ffffffff; byte 10 gives a, padded below to 0a, so each of the 16 bytes
                // yields two characters and the digest is 32 long.
                String hexString = Integer.toHexString(array[i] & 0xFF);
                while (hexString.length() < 2){
                    hexString = "0" + hexString;
                }
                _MD5Hash.append(hexString);
            }
            MD5Hash = _MD5Hash.toString();
        } catch (NoSuchAlgorithmException e) {
            // On failure an empty string is returned and the error logged.
            MD5Hash = "";
            Log.e(Constants.TAG_DEBUG, "Error al generar el MD5", e);
        }
        return MD5Hash;
    }
}
