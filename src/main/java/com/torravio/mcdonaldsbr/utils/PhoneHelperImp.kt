/*
 * Reads the country phone prefix JSON asset into one CountryPrefix per array element, kept in
 * array order, with the code, name and dial_code keys.
 */
package com.torravio.mcdonaldsbr.utils

import android.content.Context
import com.torravio.mcdonalds.core.domain.entities.configuration.CountryPrefix
import com.torravio.mcdonalds.core.utils.PhoneHelper
import com.torravio.mcdonalds.core.utils.loadCountryPrefixPhoneJSONFromAsset
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException

class PhoneHelperImp(private val context: Context) : PhoneHelper {

  override fun loadCountryPrefixes(): List<CountryPrefix> {
    try {
      // A JSONException, from malformed text or a missing key in any element, returns an empty
      // list and discards the elements already parsed.
      val jsonArray = JSONArray(loadCountryPrefixPhoneJSONFromAsset(context))
      val countryPrefixList = ArrayList<CountryPrefix>()
      for (i in 0 until jsonArray.length()) {
        val element = jsonArray.getJSONObject(i)
        val countryPrefix = CountryPrefix()
        countryPrefix.countryCode = element.getString("code")
        countryPrefix.countryName = element.getString("name")
        countryPrefix.countryPrefix = element.getString("dial_code")
        countryPrefixList.add(countryPrefix)
      }
      return countryPrefixList
    } catch (je: JSONException) {
      return listOf()
    }
  }
}
