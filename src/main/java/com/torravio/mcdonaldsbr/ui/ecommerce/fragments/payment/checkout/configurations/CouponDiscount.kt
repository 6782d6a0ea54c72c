package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

/** The checkout shows the discount lines of the order summary with the same model as finalize order. */
typealias CouponDiscount = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
