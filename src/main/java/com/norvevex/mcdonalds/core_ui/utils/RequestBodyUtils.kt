package com.norvevex.mcdonalds.core_ui.utils

import java.io.IOException
import okhttp3.RequestBody
import okio.Buffer

/**
 * The text of a request body for the logs; empty when there is none or it cannot be written.
 */
fun RequestBody?.bodyToString(): String =
    try {
        val buffer = Buffer()
        this?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        ""
    }
