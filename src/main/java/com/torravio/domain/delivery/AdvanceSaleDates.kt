/*
 * Holds an advance-sale date range as strings, with optional text.
 */
package com.torravio.domain.delivery

data class AdvanceSaleDates(
        val dateFrom: String,
        val dateTo: String,
        val text: String? = null,
)
