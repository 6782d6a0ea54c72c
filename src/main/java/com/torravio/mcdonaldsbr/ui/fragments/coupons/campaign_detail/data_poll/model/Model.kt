/*
 * Converts poll texts between the domain DataPollInfo and its parcelable copy, field by field. The
 * arguments are positional, so both constructors must keep the same parameter order.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model

import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollInfo

fun DataPollInfo.toParcel(): ParcelDataPollInfo = ParcelDataPollInfo(
    screenName,
    image,
    title,
    description,
    buttonText
)

fun ParcelDataPollInfo.toDomain(): DataPollInfo = DataPollInfo(
    screenName,
    image,
    title,
    description,
    buttonText
)
