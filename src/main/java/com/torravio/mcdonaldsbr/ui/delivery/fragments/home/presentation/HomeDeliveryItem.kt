/*
 * Sealed base type for the home delivery items, and every subtype also implements WithId.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class HomeDeliveryItem : WithId
