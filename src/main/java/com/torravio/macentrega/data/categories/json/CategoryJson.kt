/*
 * One category node; children holds nodes of the same type, so categories form a tree.
 */
package com.torravio.macentrega.data.categories.json

data class CategoryJson(
        val id: Int? = 0,
        val name: String? = "",
        val hasChildren: Boolean? = false,
        val url: String? = "",
        val children: List<CategoryJson> = emptyList()
)
