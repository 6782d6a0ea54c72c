/*
 * A closed set of order detail row kinds, each exposing an id through WithId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

sealed class OrderDetailItem : WithId
