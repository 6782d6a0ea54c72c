package com.torravio.macentrega.plugin

/**
 * The plugin's screens of this package build on the base classes and the main screen that stand in
 * com.torravio.macentrega.domain.plugin; the names join them.
 */
typealias McEntregaAbstractFragment = com.torravio.macentrega.domain.plugin.McEntregaAbstractFragment
typealias McDeliveryAbstractActivity = com.torravio.macentrega.domain.plugin.McDeliveryAbstractActivity
typealias McEntregaMainActivity = com.torravio.macentrega.domain.plugin.McEntregaMainActivity
