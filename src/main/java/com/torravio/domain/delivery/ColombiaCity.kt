/*
 * Holds three read-only strings: a key, a city and its state.
 */
package com.torravio.domain.delivery

class ColombiaCity(
    val key: String,
    val city: String,
    val state: String
)
