package com.oblazo.android.commons.utils

/**
 * Helpers for optional modules of the SDK that may or may not be in the app.
 */
object Utils {

    /** The class of that name when the app holds it, else null. */
    fun isImplementedClass(className: String): Class<*>? =
        try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        }
}
