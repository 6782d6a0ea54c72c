/*
 * Turns a JSON category tree into domain categories.
 */
package com.torravio.macentrega.data.categories.mapper

import com.torravio.macentrega.data.categories.json.CategoryJson
import com.torravio.macentrega.domain.model.Category

/**
 * Recurses into each child; a null id becomes 0, a null name or url becomes empty, and a null
 * hasChildren becomes false.
 */
fun CategoryJson.toCategoryJson(): Category =
        Category(
                id = this.id ?: 0,
                name = this.name ?: "",
                hasChildren = this.hasChildren ?: false,
                url = this.url ?: "",
                children = this.children.map { it.toCategoryJson() }
        )
