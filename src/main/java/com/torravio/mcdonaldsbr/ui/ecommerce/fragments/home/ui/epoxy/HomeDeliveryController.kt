/*
 * Epoxy controller for the home-delivery screen that turns a list of home items into row models.
 * buildModels walks items in order, picks a row type by each item's class, and passes the matching
 * callback from the constructor into that row's model. Clicks inside the rows therefore go
 * straight to the lambdas given when the controller was created.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.FeaturedHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.LoyaltyProductListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.MyOrdersHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.core_ui.extensions.observable

class HomeDeliveryController(
    private val onFeaturedSelected: (ProductHomeDeliveryItem) -> Unit,
    private val onLoyaltyProductSelected: (LoyaltyAwardData) -> Unit,
    private val onMyOrdersSelected: () -> Unit,
    private val onClickRepeatOrder: (RepeatOrderHomeDeliveryItem) -> Unit,
    private val onClickShowMore: () -> Unit
) : EpoxyController() {

    /**
     * Starts empty, so buildModels adds no rows until a list is assigned. The list is held through
     * the observable delegate.
     */
    var items: List<HomeDeliveryItem> by observable(emptyList())

    /**
     * Rows come out in the same order as items. For example, [featured, myOrders] gives the
     * featured row first and the my-orders row second.
     */
    override fun buildModels() {
        items.forEach { item ->
            when (item) {
                is FeaturedHomeDeliveryItem ->
                    featuredHomeDelivery(onFeaturedSelected) {
                        // The item's id becomes the Epoxy model id, which Epoxy uses to match rows
                        // between builds.
                        id(item.id)
                        model(item)
                    }

                is MyOrdersHomeDeliveryItem ->
                    myOrdersHomeDelivery(onMyOrdersSelected) {
                            // This row sets only its id. It carries no item data, just the click
                            // callback.
                            id(item.id)
                    }

                is RepeatOrderListHomeDeliveryItem ->
                    repeatOrderListHomeDelivery(onClickRepeatOrder, onClickShowMore) {
                        id(item.id)
                        model(item)
                    }

                is LoyaltyProductListHomeDeliveryItem ->
                    loyaltyProductListHomeDelivery(onLoyaltyProductSelected) {
                        id(item.id)
                        model(item)
                    }

                else -> Unit
            }
        }
    }
}
