/*
 * A search key with a mutable checked flag; data-class equality and hashCode include checked.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class SearchKey(val key: String, var checked: Boolean = false)
