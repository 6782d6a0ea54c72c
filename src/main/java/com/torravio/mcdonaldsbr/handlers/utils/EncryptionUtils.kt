/*
 * Decodes Base64 text into raw bytes with Android's default flags.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import android.util.Base64

internal fun decodeToByteArray(stringToDecode: String): ByteArray =
    Base64.decode(stringToDecode, Base64.DEFAULT)
