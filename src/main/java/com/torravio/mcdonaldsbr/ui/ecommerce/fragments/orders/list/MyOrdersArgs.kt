package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the my-orders screen: the tab it opens on (0 unless a caller picks another).
 */
@Parcelize
data class MyOrdersArgs(val position: Int = 0) : Parcelable
