/*
 * Holds marketing cloud configurations parsed from JSON with Gson and looks them up by country
 * code. There is one shared instance, reached through instance, which creates it lazily under a
 * synchronized getter. Each load replaces the whole list, and lookups see whatever the latest load
 * produced.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import com.torravio.mcdonalds.core.domain.entities.configuration.MarketingCloudConfiguration
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class MarketingCloudBusUtils private constructor() {
  private var marketingCloudConfigurationBus: List<MarketingCloudConfiguration> = ArrayList()

  fun getMarketingCloudBu(countryCode: String): MarketingCloudConfiguration? {
    // Returns the first configuration whose code equals countryCode. Before any load, or with no
    // match, it returns null.
    return marketingCloudConfigurationBus.find { it.code  == countryCode }
  }

  fun loadMarketingCloudBus(jsonConfigStr: String) {
    val gson = GsonBuilder().create()

    // Expects one JSON array of configurations. Parse exceptions are not caught here and reach the
    // caller.
    marketingCloudConfigurationBus = gson.fromJson(jsonConfigStr, object: TypeToken<List<MarketingCloudConfiguration>>() {}.type)
  }

  fun loadMarketingCloudBus(jsonConfigStrList: List<String>) {

    // The list is assigned only after every string parses. One bad string is logged and leaves the
    // previous list in place.
    try {
      marketingCloudConfigurationBus = jsonConfigStrList.map {
        val gson = GsonBuilder().create()

        gson.fromJson(it, object: TypeToken<MarketingCloudConfiguration>() {}.type)
      }
    } catch (e: Exception) {
      Timber.e(e)
    }
  }


  companion object {

    private var singleton: MarketingCloudBusUtils? = null

    @get:Synchronized
    val instance: MarketingCloudBusUtils
      get() {
        if (singleton == null) {
          singleton = MarketingCloudBusUtils()
        }

        return singleton!!
      }
  }
}
