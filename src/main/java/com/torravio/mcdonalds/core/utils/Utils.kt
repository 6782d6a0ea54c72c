/*
 * Interface for Base64 encoding a nullable string and getting the current Date.
 */
package com.torravio.mcdonalds.core.utils

import java.util.Date

interface Utils {

    fun encodeBase64(string: String?): String?
    fun getCurrentDate() : Date
}
