package com.torravio.mcdonalds.core.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    /**
     * Method to convert String in specific format to the Date
     *
     * @param stringToConvert - String to convert
     * @param dateFormat - String with date format
     */
    fun stringToDateWithFormat(stringToConvert: String?,
                               dateFormat: String): Date {
        // Any failure, including a null input string or a bad pattern, yields the epoch Date(0)
        // instead of throwing.
        return try {
            val formatDate = SimpleDateFormat(dateFormat)
            formatDate.parse(stringToConvert)
        } catch (e: Exception) {

            Date(0)
        }

    }

    /**
     * Method to convert Date to String in the specific format
     *
     * @param dateToString - Date to convert
     * @param dateFormat - String with date format
     */
    fun dateToStringWithFormat(dateToString: Date?,
                               dateFormat: String): String? {
        return if (dateToString != null) {
            // Uses the default locale and time zone, since neither is passed to SimpleDateFormat.
            val formatDate = SimpleDateFormat(dateFormat)
            formatDate.format(dateToString)
        } else null

    }
}
