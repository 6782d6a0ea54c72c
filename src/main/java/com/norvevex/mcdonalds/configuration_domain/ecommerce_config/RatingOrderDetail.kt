/*
 * Holds one rating detail as a key and a value, both nullable, and compares by value as a data
 * class.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class RatingOrderDetail(val key: String?, val value: String?)
