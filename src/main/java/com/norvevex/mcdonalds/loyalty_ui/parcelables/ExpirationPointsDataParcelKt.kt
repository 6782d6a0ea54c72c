/*
 * Copies expiry data between the domain model and its Parcelable form.
 */
@file:JvmName("ExpirationPointsDataParcelKt")

package com.norvevex.mcdonalds.loyalty_ui.parcelables

import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData

/**
 * A field-for-field copy with named arguments, so parameter order does not matter.
 */
internal fun ExpirationPointsData.toParcel(): ExpirationPointsDataParcel =
    ExpirationPointsDataParcel(
        points = points,
        date = date
    )

internal fun ExpirationPointsDataParcel.toDomain(): ExpirationPointsData =
    ExpirationPointsData(
        points = points,
        date = date
    )
