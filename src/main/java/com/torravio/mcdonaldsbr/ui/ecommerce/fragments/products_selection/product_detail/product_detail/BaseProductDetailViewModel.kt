package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview.todayIsBeforeToTime
import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates

/**
 * A null date set counts as in date, so products without advance sale dates are never blocked
 * here.
 */
fun AdvanceSaleDates?.checkIfAdvanceSaleIsInDate(): Boolean =
    this == null || todayIsBeforeToTime()
