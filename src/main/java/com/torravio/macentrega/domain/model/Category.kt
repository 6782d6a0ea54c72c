/*
 * Holds one category node; its children list nests further categories into a tree, while name and
 * image URL stay editable.
 */
package com.torravio.macentrega.domain.model

data class Category(val id: Int = 0,
                    var name: String = "",
                    val hasChildren: Boolean = false,
                    val url: String = "",
                    var imgUrl: String = "",
                    val children: List<Category> = emptyList())
