package com.valrenix.payments.base.extensions

/** The text without its spaces, as a card number is sent. */
@JvmName("stringRemoveSpaces")
fun String.removeSpaces(): String = replace(" ", "")

fun removeSpaces(text: String): String = text.removeSpaces()

/** True when the text is not empty and holds digits only, as a phone number must. */
@JvmName("stringHasOnlyNumbers")
fun String.hasOnlyNumbers(): Boolean = isNotEmpty() && all { it.isDigit() }

fun hasOnlyNumbers(text: String): Boolean = text.hasOnlyNumbers()
