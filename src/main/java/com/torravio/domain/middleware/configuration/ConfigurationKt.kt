/*
 * Treats a configuration as present only when its code is non-blank.
 */
@file:JvmName("ConfigurationKt")

package com.torravio.domain.middleware.configuration

fun Configuration.isNotEmpty(): Boolean {
    return code.isNotBlank()
}
