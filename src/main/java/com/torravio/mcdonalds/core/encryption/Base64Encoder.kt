/*
 * Decodes a Base64 string into raw bytes using Android's default flags.
 */
package com.torravio.mcdonalds.core.encryption

import android.util.Base64

fun String.decodeToByteArray(): ByteArray {
    return Base64.decode(this, Base64.DEFAULT)
}
