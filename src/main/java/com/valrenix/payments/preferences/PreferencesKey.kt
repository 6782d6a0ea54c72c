package com.valrenix.payments.preferences

/** A value kept in the SDK's preferences: its name and the value read when none is stored. */
data class PreferencesKey<T>(
    val name: String,
    val defaultValue: T,
)
