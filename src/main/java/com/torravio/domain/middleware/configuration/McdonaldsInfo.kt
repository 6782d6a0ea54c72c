/*
 * Holds two text fields, about and institutional, each empty by default.
 */
package com.torravio.domain.middleware.configuration

data class McdonaldsInfo(
    val about: String = "",
    val institutional: String = ""
)
