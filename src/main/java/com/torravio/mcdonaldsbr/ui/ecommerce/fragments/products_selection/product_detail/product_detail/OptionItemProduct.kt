/*
 * Common type for rows inside an option group, identified by an id and parent ids through
 * WithIdHierarchy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

interface OptionItemProduct : WithIdHierarchy {
    override val id: String
    override val parents: List<String>
    val name: String
}
