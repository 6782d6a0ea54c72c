/*
 * An Epoxy model with no fields that shows only the fixed overview-header layout.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

abstract class OrderDetailOverviewHeaderModel :
    EpoxyAutoModel(R.layout.item_order_detail_overview_header)
