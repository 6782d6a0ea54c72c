/*
 * Implements Utils with a second-precision current date and a Base64 encoder whose output has
 * leading and trailing whitespace trimmed.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import android.util.Base64
import com.torravio.mcdonalds.core.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UtilsImp @Inject constructor(): Utils {

    override fun getCurrentDate(): Date {
        val currentDate = Calendar.getInstance()
        // The pattern has no milliseconds, so formatting and then parsing drops them. For example,
        // 10:15:30.789 becomes 10:15:30.000. Format and parse use the same default zone, so the
        // instant is otherwise unchanged. A parse failure returns the epoch.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val dateStr = dateFormat.format(currentDate.time)

        return try {
            dateFormat.parse(dateStr)
        } catch (exception: ParseException) {
            Date(0)
        }
    }

    override fun encodeBase64(string: String?): String? {
        return try {
            // Base64.DEFAULT ends the output with a newline and wraps long output every 76
            // characters. The trimming below removes only the outer whitespace. Any exception
            // makes the method return null.
            val encodedData = Base64.encodeToString(string?.toByteArray(charset("UTF-8")), Base64.DEFAULT)

            // Trims leading and trailing whitespace/control characters from the encoded output
            val charSequence: CharSequence = encodedData
            var startIndex = 0
            var endIndex = charSequence.length - 1
            var startFound = false

            // Trace for "QUJD\n": index 0 is not whitespace, so startFound is set. Index 4 is a
            // newline, so endIndex drops to 3. 'D' then breaks, giving "QUJD".
            while (startIndex <= endIndex) {
                val index = if (startFound) endIndex else startIndex
                // Any character at or below a space counts as whitespace, including newline and
                // carriage return.
                val matchValue = charSequence[index] <= ' '

                if (!startFound) {
                    if (!matchValue) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!matchValue) {
                        break
                    } else {
                        endIndex--
                    }
                }
            }

            // Empty output gives endIndex -1, so the loop is skipped and an empty string is
            // returned.
            charSequence.subSequence(startIndex, endIndex + 1).toString()
        } catch (exception: Exception) {
            null
        }
    }
}
