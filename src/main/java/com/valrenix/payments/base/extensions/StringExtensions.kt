package com.valrenix.payments.base.extensions

/** The text without its spaces, as a card number is sent. */
fun String.removeSpaces(): String = replace(" ", "")

fun removeSpaces(text: String): String = text.removeSpaces()
