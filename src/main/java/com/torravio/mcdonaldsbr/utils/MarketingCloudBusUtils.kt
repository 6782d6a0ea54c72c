/*
 * Keeps one shared list of marketing cloud configurations parsed from JSON with Gson and finds
 * entries by code. Lookups return null until a load succeeds.
 */
package com.torravio.mcdonaldsbr.utils

import com.torravio.mcdonalds.core.domain.entities.configuration.MarketingCloudConfiguration
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class MarketingCloudBusUtils private constructor() {

    private var marketingCloudConfigurationBus: List<MarketingCloudConfiguration> = mutableListOf()

    fun getMarketingCloudBu(countryCode: String): MarketingCloudConfiguration? {
        return marketingCloudConfigurationBus.find { it.code == countryCode }
    }

    fun loadMarketingCloudBus(jsonConfigStr: String) {
        // Expects a JSON array. Only fields with Gson's Expose annotation are filled, and parse
        // errors reach the caller.
        marketingCloudConfigurationBus = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(jsonConfigStr,
            object : TypeToken<List<MarketingCloudConfiguration>>() {}.type)
    }

    fun loadMarketingCloudBus(jsonConfigStrList: MutableList<String>) {
        // Each string is parsed as a single object. If any string fails, the error is logged and
        // the previous list is kept, because the assignment happens only after every string
        // parses.
        try {
            marketingCloudConfigurationBus = jsonConfigStrList.map {
                GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson<MarketingCloudConfiguration>(
                    it, object : TypeToken<MarketingCloudConfiguration>() {}.type)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    companion object {
        private var singleton: MarketingCloudBusUtils? = null

        /**
         * Synchronized so that concurrent first calls cannot create two instances.
         */
        @Synchronized
        fun getInstance(): MarketingCloudBusUtils {
            if (singleton == null) {
                singleton = MarketingCloudBusUtils()
            }

            return singleton as MarketingCloudBusUtils
        }
    }
}
