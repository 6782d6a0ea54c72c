/*
 * String helpers that accept null: run a block only on non-empty text, swap in a fallback value,
 * or count one character.
 */
package com.torravio.mcdonalds.core.utils

fun String?.isNotNullOrNotEmpty(block: (String.() -> Unit)) {
  if (this?.isNotEmpty() == true) {
    block(this)
  }
}

fun String?.ifNullOrEmpty(altValue: String): String = if (this.isNullOrEmpty()) altValue else this
fun String?.countChars(c: Char): Int = this?.filter { it == c }?.length ?: 0
