package com.torravio.macentrega.plugin.myorders.cancelorder

/** The cancel-order screen stands in com.torravio.macentrega.domain.plugin.myorders.cancelorder. */
typealias CancelOrderActivity = com.torravio.macentrega.domain.plugin.myorders.cancelorder.CancelOrderActivity
