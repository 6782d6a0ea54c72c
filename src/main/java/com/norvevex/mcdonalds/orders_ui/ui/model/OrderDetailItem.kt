package com.norvevex.mcdonalds.orders_ui.ui.model

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

/**
 * A row of the order detail screen; sealed, so a when over rows needs no else branch.
 */
sealed class OrderDetailItem : WithId
