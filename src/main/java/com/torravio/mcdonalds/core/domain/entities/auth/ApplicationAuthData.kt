/*
 * Wraps exactly one token bundle so it travels as a unit.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

data class ApplicationAuthData(val authDataMcDonalds: AuthDataMcDonalds)
