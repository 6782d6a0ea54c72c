/*
 * Builds the list of country dialing prefixes from the JSON asset returned by
 * loadCountryPrefixPhoneJSONFromAsset. The asset must be a JSON array of objects with string keys
 * code, name and dial_code. Each object becomes one CountryPrefix, in array order. Any
 * JSONException, including a missing key in one element, yields an empty list, not a partial one.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import android.content.Context
import com.torravio.mcdonalds.core.domain.entities.configuration.CountryPrefix
import com.torravio.mcdonalds.core.utils.PhoneHelper
import com.torravio.mcdonalds.core.utils.loadCountryPrefixPhoneJSONFromAsset
import org.json.JSONArray
import org.json.JSONException

class PhoneHelperImp(private val context: Context) : PhoneHelper {

    override fun loadCountryPrefixes(): List<CountryPrefix> {
        try {
            val rootDataJson = context.loadCountryPrefixPhoneJSONFromAsset()
            val rootJsonArray = JSONArray(rootDataJson)
            val countryPrefixList: MutableList<CountryPrefix> = ArrayList()

            // getString throws on a missing key, so one malformed entry aborts the whole loop.
            for (i in 0 until rootJsonArray.length()) {
                val countryJson = rootJsonArray.getJSONObject(i)

                val countryPrefix = CountryPrefix()

                countryPrefix.countryCode = countryJson.getString("code")
                countryPrefix.countryName = countryJson.getString("name")
                countryPrefix.countryPrefix = countryJson.getString("dial_code")

                countryPrefixList.add(countryPrefix)
            }

            return countryPrefixList
        } catch (exception: JSONException) {
            return emptyList()
        }
    }
}
