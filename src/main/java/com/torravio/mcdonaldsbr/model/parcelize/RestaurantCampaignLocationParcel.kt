package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A restaurant of a campaign (by its key) and where it is.
 */
@Parcelize
data class RestaurantCampaignLocationParcel(
    val key: String,
    val couponPointParcel: CouponPointParcel
) : Parcelable
