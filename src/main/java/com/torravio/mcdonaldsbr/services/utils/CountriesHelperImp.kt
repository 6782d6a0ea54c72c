/*
 * Loads the bundled country-code JSON array into a list of CountryPrefix, one per array entry and
 * in file order. Each entry must carry the code, name and dial_code keys. Any JSON problem yields
 * an empty list rather than a partial one.
 */
package com.torravio.mcdonaldsbr.services.utils

import android.content.Context
import com.norvevex.mcdonalds.configuration_domain.countries.CountriesHelper
import com.norvevex.mcdonalds.configuration_domain.countries.CountryPrefix
import com.norvevex.mcdonalds.core_ui.utils.loadJSONStringFromAsset
import org.json.JSONArray
import org.json.JSONException

class CountriesHelperImp(private val context: Context) : CountriesHelper {

    override fun loadCountryPrefixes(): List<CountryPrefix> {
        val prefixes = mutableListOf<CountryPrefix>()
        // A malformed file, or a missing key in any entry, throws JSONException and drops every
        // prefix already collected.
        try {
            val json = JSONArray(context.loadJSONStringFromAsset(COUNTRY_DATA_PATH))
            // JSONArray isn't Iterable, so entries are walked by index.
            for (i in 0 until json.length()) {
                val countryJson = json.getJSONObject(i)
                prefixes.add(CountryPrefix().apply {
                    countryCode = countryJson.getString(COUNTRY_CODE)
                    countryName = countryJson.getString(COUNTRY_NAME)
                    countryPrefix = countryJson.getString(DIAL_CODE)
                })
            }
        } catch (e: JSONException) {
            return listOf()
        }

        return prefixes
    }

    companion object {
        /**
         * Each array entry is expected to look like {"code": ..., "name": ..., "dial_code": ...}.
         */
        private const val COUNTRY_DATA_PATH = "country_codes.json"
        private const val COUNTRY_CODE = "code"
        private const val COUNTRY_NAME = "name"
        private const val DIAL_CODE = "dial_code"
    }
}
