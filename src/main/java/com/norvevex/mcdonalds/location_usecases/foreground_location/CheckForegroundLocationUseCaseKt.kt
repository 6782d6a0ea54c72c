/*
 * Reads the foreground-location prompt delay from the first LocationForeground dynamic field.
 * Returns null when no such field exists or it has no showAfter.
 */
@file:JvmName("CheckForegroundLocationUseCaseKt")

package com.norvevex.mcdonalds.location_usecases.foreground_location

import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicField
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode

fun List<DynamicField>.getNumAfterDaysShowGeolocation(): Int? =
    this.firstOrNull { it.code == DynamicFieldCode.LocationForeground }?.showAfter
