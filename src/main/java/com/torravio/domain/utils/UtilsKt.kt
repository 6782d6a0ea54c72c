/*
 * Returns a new random (version 4) UUID in its standard 36-character hyphenated text form, so each
 * call gives a different id.
 */
package com.torravio.domain.utils

import java.util.UUID

fun randomId(): String = UUID.randomUUID().toString()
