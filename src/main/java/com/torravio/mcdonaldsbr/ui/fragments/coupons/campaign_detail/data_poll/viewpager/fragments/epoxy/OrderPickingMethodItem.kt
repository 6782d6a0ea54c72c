/*
 * Sealed root of the picking-method list rows, each exposing an id through WithId.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

sealed class OrderPickingMethodItem: WithId
