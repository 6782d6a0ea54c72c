/*
 * Sealed base for selector rows; each row exposes its id through WithId.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class OrderPickingMethodItem : WithId
