/*
 * Immutable wrapper for an API key string, defaulting to empty.
 */
package com.torravio.mcdonalds.core.domain.entities

data class SelfieId(val apiKey:String = "")
