/*
 * Decides whether a string is non-blank and starts with a letter; a blank string returns false
 * before this[0] is read, so it never throws.
 */
package com.torravio.domain.user.document

fun String.isRne() = this.isNotBlank() && this[0].isLetter()
