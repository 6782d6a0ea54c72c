/*
 * Defines file-private string ids whose values equal their own names, so only code in this file
 * can use them.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

private const val IdOrderDetailHeader = "IdOrderDetailHeader"
private const val IdOrderDetailOverviewHeader = "IdOrderDetailOverviewHeader"
private const val IdOrderDetailOverviewResume = "IdOrderDetailOverviewResume"
private const val IdOrderDetailPickupMethod = "IdOrderDetailPickupMethod"
/**
 * Holds the same text that OrderDetailActions uses as its id.
 */
private const val IdOrderDetailActions = "IdOrderDetailActions"
