@file:JvmName("DocumentKt")

package com.norvevex.mcdonalds.user_domain.document

/**
 * Extension function to verify if the document is an RNE document,
 * i.e. a non-blank value starting with a letter.
 */
fun String.isRne(): Boolean = isNotBlank() && this[0].isLetter()
