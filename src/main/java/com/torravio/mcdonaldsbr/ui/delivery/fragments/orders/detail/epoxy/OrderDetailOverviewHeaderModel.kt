/*
 * Declares the static overview section header row, whose layout binds no data.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

@EpoxyModelClass
abstract class OrderDetailOverviewHeaderModel : EpoxyAutoModel(R.layout.item_order_detail_overview_header)
