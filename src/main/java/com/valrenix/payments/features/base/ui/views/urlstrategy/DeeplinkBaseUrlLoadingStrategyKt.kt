/*
 * Holds the Android package name of a wallet app, visible only within this file.
 */
package com.valrenix.payments.features.base.ui.views.urlstrategy

private const val MERCADO_PAGO_PACKAGE = "com.mercadopago.wallet"
