/*
 * Sealed base of the order detail list entries. Each subclass supplies the id that WithId
 * requires.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class OrderDetailItem : WithId
