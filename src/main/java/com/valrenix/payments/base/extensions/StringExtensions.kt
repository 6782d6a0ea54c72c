package com.valrenix.payments.base.extensions

/** The text without its spaces, as a card number is sent. */
@JvmName("stringRemoveSpaces")
fun String.removeSpaces(): String = replace(" ", "")

fun removeSpaces(text: String): String = text.removeSpaces()
