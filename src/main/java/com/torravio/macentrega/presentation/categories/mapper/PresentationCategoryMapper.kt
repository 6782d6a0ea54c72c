/*
 * Converts categories between the presentation and domain models field by field. Each direction
 * recurses into children, so the whole tree is rebuilt as new nodes.
 */
package com.torravio.macentrega.presentation.categories.mapper

import com.torravio.macentrega.domain.model.Category
import com.torravio.macentrega.presentation.categories.model.PresentationCategory

fun PresentationCategory.transformFrom(): Category {
    return Category(
            id = id,
            name = name,
            hasChildren = hasChildren,
            url = url,
            imgUrl = imgUrl,
            children = children.map { it.transformFrom() }
    )
}

fun Category.transformTo(): PresentationCategory {
    return PresentationCategory(
            id = id,
            name = name,
            hasChildren = hasChildren,
            url = url,
            imgUrl = imgUrl,
            children = children.map { it.transformTo() }
    )
}
