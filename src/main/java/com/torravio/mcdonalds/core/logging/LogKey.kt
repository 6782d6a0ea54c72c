package com.torravio.mcdonalds.core.logging

/** Keys of the custom values attached to crash reports; logKey is the name the report shows. */
enum class LogKey(val logKey: String) {
    EMAIL("email"),
    COUNTRY("country")
}
