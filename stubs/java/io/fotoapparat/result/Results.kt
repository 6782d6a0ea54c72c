// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat.result

/** Told when a pending result is done: with its value, or null when it failed. */
interface WhenDoneListener<in T> {
    fun whenDone(it: T?)
}

/** A result that is known once the camera has answered; here it is known when made. */
class PendingResult<T> internal constructor(private val value: T?) {
    fun whenDone(listener: WhenDoneListener<T>) {
        listener.whenDone(value)
    }

    fun whenAvailable(callback: (T?) -> Unit) {
        callback(value)
    }
}

/** A photo taken by the camera, if one was taken. */
class PhotoResult internal constructor(private val jpeg: ByteArray?) {
    /** Writes the photo to the file; the result is null when there is no photo or writing fails. */
    fun saveToFile(file: java.io.File): PendingResult<Unit> {
        val saved = jpeg?.let { bytes -> runCatching { file.parentFile?.mkdirs(); file.writeBytes(bytes) }.getOrNull() }
        return PendingResult(saved)
    }
}
