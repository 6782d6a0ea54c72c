/*
 * Extension helpers for Kotlin strings. They run a lambda only when a string has content, test for
 * absent text, change letter case, strip formatting marks, accents and whitespace, and parse
 * comma-decimal numbers. Each function stands alone, and none of them shares state.
 */
package com.norvevex.mcdonalds.core_domain.domain_extensions

import java.text.Normalizer
import java.util.Locale

/**
 * Suspending, so the action may call suspend functions; a string of only whitespace skips it.
 */
suspend fun String.ifNotBlankDo(action : suspend String.() -> Unit) {
    if (this.isNotBlank()) {
        action(this)
    }
}
fun String?.isNotNullAndNotEmptyDo(block: String.() -> Unit) {
    if (!isNullOrEmpty()) {
        block(this)
    }
}

// Also treats the literal text "null" as absent
fun String?.isNullOrBlankInAbsolut(): Boolean = this == null || this == "null" || this.isBlank()

/**
 * Splits on single spaces only, so "hELLO wORLD" becomes "Hello World" while empty pieces from
 * double spaces stay empty.
 */
fun String.getFirstCapitalize() = this.split(" ").joinToString(" ") {
    it.lowercase().replaceFirstChar { firstLetter ->
        firstLetter.uppercase()
    }
}


fun String?.ifNullOrEmpty(altValue: String) : String {
    return if (isNullOrEmpty()) altValue else this
}

fun String?.isNotNullAndNotEmpty(block: String.() -> Unit) {
    if (!isNullOrEmpty()) {
        block(this)
    }
}

fun String.capitalize(): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
/**
 * For example, "123.456.789-00" becomes "12345678900".
 */
fun String.removeMask() = this.replace(".", "").replace("-", "").replace("/", "")

/**
 * "12345" with period 2 and separator "-" gives "12-34-5"; the last chunk may be shorter.
 */
fun String.insertSeparator(separator: String, period: Int) = this.chunked(period).joinToString(separator = separator)
fun emptyString() : String = ""

fun String.stripAccents(): String {
    // NFD splits "ã" into "a" plus a combining tilde, which the regex then drops, so "ação"
    // becomes "acao".
    val string = Normalizer.normalize(this, Normalizer.Form.NFD)
    return string.replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
}

fun String.removeWhiteSpaces(): String {
    val result = StringBuilder()

    for(char in this) {
        if (!char.isWhitespace()) {
            result.append(char)
        }
    }

    return result.toString()
}

fun String.replaceCommaWithPeriod(): String {
    return this.replace(",", ".")
}

fun String.formatToDouble(): Double {
    // "1,5" parses to 1.5; text that is not a number throws NumberFormatException.
    return this.replaceCommaWithPeriod().toDouble()
}

fun String.addSpaceBetweenSymbolAndText(): String {
    // Only the first character moves, so "-5" becomes "- 5".
    return if (this.startsWith("-") || this.startsWith("+")) {
        this.substring(0, 1) + " " + this.substring(1)
    } else {
        this
    }
}
