/*
 * Helpers that default a missing UserPoint to (0.0, 0.0) and pass both coordinates of a point
 * through fourDigits.
 */
package com.norvevex.mcdonalds.user_ui.user_extensions

import com.norvevex.mcdonalds.core_domain.domain.mappers.double_.fourDigits
import com.norvevex.mcdonalds.user_domain.user.location.UserPoint

fun UserPoint?.orEmpty(): UserPoint = this ?: UserPoint(0.0, 0.0)

fun UserPoint.fourDigits(): UserPoint {
    return UserPoint(lat.fourDigits(), lng.fourDigits())
}
