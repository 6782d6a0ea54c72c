/*
 * String helpers for cleaning input (masks, accents, emojis, special characters, line breaks),
 * changing case, parsing numbers and checking for null or blank text. Most return a new string.
 * The inline ones run a block only when the text is present. toMoreInfo maps text to a MoreInfo
 * entry by its info value.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

import android.annotation.SuppressLint
import com.norvevex.mcdonalds.core_domain.info.MoreInfo

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

import kotlin.text.Regex

/**
 * Strips formatting punctuation but keeps spaces, so "(11) 98765-4321" becomes "11 987654321".
 */
fun String.removeMask(): String {
    return replace(".", "")
        .replace("-", "")
        .replace("/", "")
        .replace("(", "")
        .replace(")", "")
}

/**
 * Chunks from the left, so the last group may be shorter: "12345678" with "." and period 3 gives
 * "123.456.78".
 */
fun String.insertSeparator(separator: String, period: Int): String =
    chunked(period).joinToString(separator)

fun String.stripAccents(): String {
    // NFD splits an accented letter into its base letter plus combining marks, which the regex
    // then deletes, so "é" becomes "e".
    val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    return Regex("[\\p{InCombiningDiacriticalMarks}]").replace(nfdNormalizedString, "")
}

fun String.containsTextStripAccents(text: String): Boolean {
    // Only the receiver is stripped, so an accented query can still match through the second,
    // unstripped check.
    return this.stripAccents().contains(text, true) || this.contains(text, true)
}

fun String.capitalize(): String =
    if (this.isNotEmpty()) StringBuilder().append(
        if (this[0].isLowerCase()) this[0].titlecase(
            Locale.getDefault()
        ) else this[0].toString()
    ).append(this.substring(1)).toString() else this

/**
 * Lowercases each word before raising its first letter, so "mc DONALDS" gives "Mc Donalds"; empty
 * pieces from repeated spaces keep the original spacing.
 */
fun String.getFirstCapitalize(): String =
    split(" ")
        .map {
            val item = it.lowercase(Locale.ROOT)
            if (item.isNotEmpty()) item[0].uppercase() + item.substring(1) else item
        }
        .joinToString(" ")

fun String.removeWhiteSpaces() = filterNot { it.isWhitespace() }

fun String.replaceCommaWithPeriod(): String = replace(",", ".")

/**
 * "3,5" parses to 3.5, while text that is not a number, such as "1.234,5", throws
 * NumberFormatException.
 */
fun String.formatToDouble(): Double = replaceCommaWithPeriod().toDouble()

fun String.addSpaceBetweenSymbolAndText(): String {
    return when  {
        startsWith("-") || startsWith("+") -> {
             substring(0, 1) + " " + substring(1)
        }
        else -> {
            this
        }
    }
}

@SuppressLint("NewApi")
fun String.removeEmojis(): String {
    val emojiRegex = "[\uD800\uDC00-\uDBFF\uDFFF]+"
    return Regex(emojiRegex).replace(this, "")
}

fun String.removeSpecialChars(): String {
    // Line breaks pass the filter as whitespace and are normalised afterwards; "π" is dropped even
    // though it counts as a letter.
    return filter {
        (it.isLetterOrDigit() ||
                it.isWhitespace() ||
                it.toString() == "-") &&
                it.toString() != "π"
    }.removeBreakLines().trimStart()
}

fun String.removeBreakLines(): String {
    return this.replace("\n", " ").replace("\r", "").replace("\t", "")
}

/**
 * Uses find, so any case-insensitive partial match returns true, not only a whole-string match.
 */
fun String.matches(regex: String): Boolean =
    Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(this).find()

/**
 * Counts the placeholder characters '#', 'N' and 'A', so "###.###-NA" gives 8.
 */
fun String.maskCount(): Int {
    var count = 0
    forEach {
        if (it == '#' || it == 'N' || it == 'A') {
            count++
        }
    }
    return count
}

fun String.transformBackendJumpLines(): String {
    // Turns the two-character sequence backslash-n into a real newline.
    return this.replace("\\n", "\n")
}

fun String.extractNumbers(): String = filter { it.isDigit() }

fun String?.ifNullOrEmpty(altValue: String): String? =
    if (isNullOrEmpty()) altValue else this

/**
 * Case-sensitive; with no arguments it returns false, and an empty argument always matches.
 */
fun String.containsAny(vararg substrings: String): Boolean {
    var isContain = false
    substrings.forEach {
        if (contains(it)) isContain = true
    }
    return isContain
}

inline fun String?.isNullOrBlankInAbsolut(): Boolean {
    // Elvis binds tighter than ||, so null yields true, and the literal text "null" or a blank
    // string also yields true.
    return this?.let { "null" == it } ?: true || this?.isBlank().orTrue()
}

inline fun String?.isNotNullAndNotEmpty(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}

suspend inline fun String.ifNotBlankDo(action: suspend (String) -> Unit) {
    if (isNotBlank()) action(this)
}

inline fun String?.isNotNullAndNotEmptyDo(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}

inline fun String.toMoreInfo(): MoreInfo? {
    // Scans the entries in order; the return inside the inline lambda leaves the function with the
    // first entry whose info equals the receiver.
    MoreInfo.entries.forEach {
        if (it.info == this) {
            return it
        }
    }
    return null
}

inline fun emptyString(): String = ""
