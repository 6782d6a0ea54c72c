/*
 * Applies a pattern mask to a string, where '#' takes a digit, 'A' a letter, 'N' either, and other
 * mask characters are literals. Characters that do not fit their slot are dropped.
 */
package com.norvevex.mcdonalds.user_ui.composables.watchers.document

import com.norvevex.mcdonalds.core_domain.domain.extensions.doesNotContain
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

fun String.addMask(mask: String): String {
    var result = emptyString()
    val maskLength = listOf('#', 'A', 'N')
    // Positions of literal characters in the mask
    val maskIndexes = mask.indices.filter { maskLength.doesNotContain(mask[it]) }
    var escapedMaskCount = 0
    forEach { c ->
        while (escapedMaskCount in maskIndexes) {
            result += mask[escapedMaskCount]
            escapedMaskCount++
        }

        if (result.length >= mask.length) return@forEach

        when {
            mask[result.length] == '#' && c.isDigit() -> {
                result += c
                escapedMaskCount++
            }
            mask[result.length] == 'A' && c.isLetter() -> {
                result += c
                escapedMaskCount++
            }
            mask[result.length] == 'N' && c.isLetterOrDigit() -> {
                result += c
                escapedMaskCount++
            }
        }
    }
    return result
}
