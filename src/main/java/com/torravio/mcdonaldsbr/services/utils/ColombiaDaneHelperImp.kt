/*
 * Reads the bundled DANE-code JSON asset and parses it with Gson into a list of ColombiaCity. The
 * whole file is read and parsed on every call, with no caching.
 */
package com.torravio.mcdonaldsbr.services.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_ui.utils.loadJSONStringFromAsset
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.location_usecases.usecase_utils.ColombiaDaneHelper
import java.lang.reflect.Type

private const val COLOMBIA_DANE_CODES = "colombia_dane_codes.json"

class ColombiaDaneHelperImp(private val context: Context, private val gson: Gson) : ColombiaDaneHelper {

    override suspend fun getColombiaDaneCodes(): List<ColombiaCity> {
        val daneCodesJson = context.loadJSONStringFromAsset(COLOMBIA_DANE_CODES)
        // The anonymous TypeToken subclass keeps the List's element type at runtime, which erasure
        // would otherwise drop and leave Gson unable to build ColombiaCity objects.
        val gameCollectionType: Type = object : TypeToken<List<ColombiaCity>>() {}.type
        return gson.fromJson(daneCodesJson, gameCollectionType)
    }
}
