/*
 * Pairs a category string with its search keys, both defaulting empty.
 */
package com.torravio.domain.campaign

data class CategoryKey(
        val category: String = "",
        val keys: List<SearchKey> = listOf()
)
