/*
 * Data class, so the mutable checked flag takes part in equality.
 */
package com.torravio.domain.campaign

data class SearchKey(
    val key: String,
    var checked: Boolean = false
)
