/*
 * Supplies the current date and trimmed Base64 text for both Utils interfaces the class
 * implements.
 */
package com.torravio.mcdonaldsbr.utils

import android.util.Base64
import com.torravio.mcdonalds.core.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UtilsImp @Inject constructor() : Utils, com.torravio.mcdonalds.domain.utils.Utils {

  /**
   * Formats and parses with the same default zone, treating 'Z' as literal text, so the round trip
   * only drops the milliseconds from now. A parse failure gives Date(0).
   */
  override fun getCurrentDate(): Date {
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    val currentDate = dateFormat.format(calendar.time)

    return try {
      dateFormat.parse(currentDate)
    } catch (e: ParseException) {
      Date(0)
    }
  }

  /**
   * Base64.DEFAULT breaks lines every 76 characters and ends with a newline; only the ends are
   * trimmed, so inner line breaks stay. "hi" encodes to "aGk=\n" and returns "aGk=". Any exception
   * while encoding returns null.
   */
  override fun encodeBase64(input: String?) = try {
    val data = input?.toByteArray(charset("UTF-8"))
    val base64 = Base64.encodeToString(data, Base64.DEFAULT)

    // Strip whitespace and control characters from both ends
    val base64Text = base64
    var firstIndex = 0
    var lastIndex = base64Text.length - 1
    var found = false

    // The first phase advances firstIndex past characters at or below a space, and the second
    // moves lastIndex back the same way. Text made only of such characters ends with an empty
    // string.
    while (firstIndex <= lastIndex) {
      val index = if (!found) firstIndex else lastIndex
      val padding = base64Text[index] <= ' '
      if (!found) {
        if (!padding) {
          found = true
        } else {
          firstIndex++
        }
      } else {
        if (!padding) {
          break
        }
        lastIndex--
      }
    }
    base64Text.subSequence(firstIndex, lastIndex + 1).toString()
  } catch (e: Exception) {
    null
  }

}
