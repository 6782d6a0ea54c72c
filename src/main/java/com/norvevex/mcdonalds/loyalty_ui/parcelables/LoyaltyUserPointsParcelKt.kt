/*
 * Copies the points summary between the domain model and its Parcelable form. Both directions copy
 * all five fields unchanged.
 */
@file:JvmName("LoyaltyUserPointsParcelKt")

package com.norvevex.mcdonalds.loyalty_ui.parcelables

import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

internal fun LoyaltyUserPoints.toParcel(): LoyaltyUserPointsParcel =
    LoyaltyUserPointsParcel(
        currentPoints = currentPoints,
        maxPoints = maxPoints,
        maxPointsDivider = maxPointsDivider,
        nextExpirationPoints = nextExpirationPoints,
        nextExpirationDays = nextExpirationDays
    )

/**
 * Named arguments keep Int fields such as maxPoints and maxPointsDivider from being swapped if
 * constructor order changes.
 */
internal fun LoyaltyUserPointsParcel.toDomain(): LoyaltyUserPoints =
    LoyaltyUserPoints(
        currentPoints = currentPoints,
        maxPoints = maxPoints,
        maxPointsDivider = maxPointsDivider,
        nextExpirationPoints = nextExpirationPoints,
        nextExpirationDays = nextExpirationDays
    )
