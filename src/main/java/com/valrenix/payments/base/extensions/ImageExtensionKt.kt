/*
 * Decodes a Base64 string, using the given Base64 flags, into bytes and then into an Android
 * Bitmap.
 */
package com.valrenix.payments.base.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

internal fun String.toBitmap(baseType: Int = Base64.DEFAULT): Bitmap {
    val decodedBytes = Base64.decode(this, baseType)
    return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
}
