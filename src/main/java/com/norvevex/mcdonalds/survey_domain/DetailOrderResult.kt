/*
 * One keyed yes/no detail of an order rating; value may be null.
 */
package com.norvevex.mcdonalds.survey_domain

data class DetailOrderResult(
    val key: String,
    val value: Boolean?
)
