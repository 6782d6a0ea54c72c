/*
 * Declares a suspending source of Colombian city entries, whose result may be null instead of a
 * list.
 */
package com.torravio.usecases.usecase_utils

import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

interface ColombiaDaneHelper {
    suspend fun getColombiaDaneCodes(): List<ColombiaCity>?
}
