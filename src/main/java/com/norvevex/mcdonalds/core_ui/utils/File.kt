/*
 * Reads a whole asset into a UTF-8 string, sizing the buffer from available() and filling it with
 * a single read().
 */
package com.norvevex.mcdonalds.core_ui.utils

import android.content.Context
import java.io.InputStream

fun Context.loadJSONStringFromAsset(fileName: String): String {
    var json = ""
    val input: InputStream = assets.open(fileName)
    val size: Int = input.available()
    val buffer = ByteArray(size)
    input.read(buffer)
    input.close()

    json = String(buffer, charset("UTF-8"))
    return json
}
