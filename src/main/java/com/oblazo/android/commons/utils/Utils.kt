package com.oblazo.android.commons.utils

import android.content.Context
import android.content.res.Configuration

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

    /** True on a large or extra-large screen. */
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
