/*
 * Wraps a single tax amount as a Long, which may be null.
 */
package com.torravio.domain.delivery

data class OrderTaxes(
    val tax:Long?
)
