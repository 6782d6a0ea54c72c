/*
 * Produces a display form of a card number: strings of four or fewer characters come back
 * unchanged, and null becomes empty.
 */
package com.torravio.macentrega.utils

// Masks every character except the last four
fun hideCardInfo(cardNumber: String?): String {
    if (cardNumber != null && cardNumber.length > 4) {
        var cardInfo = ""
        val length = cardNumber.length - 4
        if (length > 0) {
            for (i in 0 until length) cardInfo += "*"
        }
        // For example, "1234567890" gives six asterisks followed by "7890".
        cardInfo += cardNumber.takeLast(4)
        return cardInfo
    }

    return cardNumber ?: ""
}
