/*
 * Turns the header entry list into Epoxy models, one per entry, and picks the model type from the
 * entry's runtime class. Each model stores its entry, and the model's bind reads it later.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.HeaderItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.MethodHeaderItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.ScheduleHeaderItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.TitleHeaderItem

class EcommerceHeaderController : EpoxyController() {

	var items: List<HeaderItem> by observable(emptyList())

	override fun buildModels() {
		// Models are added in list order. An entry that matches none of the three classes adds
		// nothing.
		items.forEach { headerItem ->
			when (headerItem) {
				is TitleHeaderItem -> titleContentHeader {
					id(headerItem.id)
					model(headerItem)
				}
				is ScheduleHeaderItem -> scheduleContentHeader {
					id(headerItem.id)
					model(headerItem)
				}
				is MethodHeaderItem -> methodContentHeader {
					id(headerItem.id)
					model(headerItem)
				}
			}
		}
	}
}
