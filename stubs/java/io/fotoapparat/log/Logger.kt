// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat.log

import android.util.Log

/** Receives the library's log lines. */
interface Logger {
    fun log(message: String)
}

/** A logger that writes to the Android log. */
fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}
