package com.torravio.domain.login_register

/**
 * A tag of the user's profile, kept by its value.
 */
data class Tag(val value: String)
