/*
 * Category, action and label strings shaped for the three arguments of sendEvent.
 */
package com.torravio.macentrega.analytics

//FUNNEL
const val CAT_PURCHASE = "Purchase"
const val CAT_PURCHASING = "Purchasing"
const val CAT_PAYMENT = "Payment"

const val ACT_CLICK = "Click"

const val LAB_ADD_ITEM_CART = "AddItemCart"
const val LAB_PRECHECKOUT = "Precheckout"
const val LAB_CHECKOUT = "Checkout"
const val LAB_PURCHASE = "Purchase"
