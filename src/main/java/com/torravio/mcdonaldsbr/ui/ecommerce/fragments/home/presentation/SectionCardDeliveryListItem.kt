/*
 * Pairs an id with a list of SectionCard entries as one HomeDeliveryItem.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.home_domain.home.section.SectionCard

data class SectionCardDeliveryListItem(
    override val id: String,
    val items: List<SectionCard>,
) : HomeDeliveryItem(7)
