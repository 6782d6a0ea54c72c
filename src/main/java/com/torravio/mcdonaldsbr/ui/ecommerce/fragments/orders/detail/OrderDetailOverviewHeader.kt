/*
 * A single stateless row that opens the product overview section, with a fixed id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

data object OrderDetailOverviewHeader : OrderDetailItem() {
    override val id: String = "IdOrderDetailOverviewHeader"
}
