/*
 * Pairs an active flag with integer min and max values.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Limit(
    val active: Boolean,
    val min: Int,
    val max: Int
)
