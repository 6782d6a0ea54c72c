/*
 * Converts strings and dates with a caller-given pattern, using a fresh SimpleDateFormat on each
 * call so no formatter instance is shared.
 */
package com.torravio.mcdonaldsbr.utils

import arrow.core.Either
import arrow.core.getOrElse
import android.annotation.SuppressLint


import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
object DateUtils {

    fun stringToDateWithFormat(stringToConvert: String?,
                               dateFormat: String): Date {

        return Either.catch {
            SimpleDateFormat(dateFormat).parse(stringToConvert)
        }.getOrElse {
                Date(0)
            }
    }

    fun dateToStringWithFormat(dateToString: Date?,
                               dateFormat: String): String? {

        return dateToString?.let {
            SimpleDateFormat(dateFormat).format(it)
        }
    }
}
