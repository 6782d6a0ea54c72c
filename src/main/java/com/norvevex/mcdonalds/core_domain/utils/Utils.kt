/*
 * Generates random UUID strings and adds null checks callable on any value.
 */
package com.norvevex.mcdonalds.core_domain.utils

import java.util.UUID

fun randomId():String {
    return UUID.randomUUID().toString()
}

fun <T> T.isNotNull():Boolean = this != null
fun <T> T.isNull():Boolean = this == null
