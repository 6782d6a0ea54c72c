/*
 * Looks up the phone dial prefix for the session's country, serving both PhoneHelper interfaces
 * with one method. Each call reads and parses the bundled country_codes.json asset on the IO
 * dispatcher, matching entries by country code.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.helper

import android.content.Context
import com.norvevex.mcdonalds.configuration_domain.countries.CountryPrefix
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.utils.loadJSONStringFromAsset
import com.norvevex.mcdonalds.user_data.helper.PhoneHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class PhoneHelperImpl(
    private val context: Context,
    private val preferencesHandler: PreferencesHandler
) : PhoneHelper, com.torravio.data.utils.PhoneHelper {
    override suspend fun retrievePhonePrefix(): String = withContext(Dispatchers.IO) {
        // A prefix such as "+34" comes back as "34"; an unknown country or an empty list gives an
        // empty string.
        loadCountryPrefixes()
            .find { it.countryCode == preferencesHandler.getSessionCountry() }?.countryPrefix?.replace("+", "")
            ?: ""
    }
    private fun loadCountryPrefixes(): List<CountryPrefix> = try {
        val data = context.loadJSONStringFromAsset(fileName = "country_codes.json")
        val jsonArray = JSONArray(data)
        (0 until jsonArray.length()).map { index ->
            val jsonObject = jsonArray.getJSONObject(index)
            CountryPrefix().apply {
                countryCode = jsonObject.getString("code")
                countryName = jsonObject.getString("name")
                countryPrefix = jsonObject.getString("dial_code")
            }
        }
    } catch (ex: JSONException) {
        emptyList()
    }
}
