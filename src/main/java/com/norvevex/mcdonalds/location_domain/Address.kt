/*
 * Holds the optional parts of a location and formats them into display strings for location
 * labels, map pins, city lines and a confirmation alert. Most formatters skip null or blank parts
 * so that they add no separator for them. A non-blank poiName switches several formatters to a
 * name-first layout that leaves out or replaces the street.
 */
package com.norvevex.mcdonalds.location_domain

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse

data class Address(
    val id: String? = null,
    val city: String? = null,
    val street: String? = null,
    val poiName: String? = null,
    val number: String? = null,
    val complement: String? = null,
    val specialInstructions: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val location: Point? = null,
    val alias: String? = null,
    val neighborhood: String? = null,
    val shortCity: String? = null,
    val country: String? = null
) {

    fun toLocationName(): String {
        val validSecondAddress = complement.takeUnless { it.isNullOrBlank() }

        // A name of only whitespace counts as absent, so such an address is formatted from its
        // street, for example street "Main", number "5", city "Lima" gives "Main 5, Lima", while
        // poiName "Mall" with city "Lima" gives "Mall - Lima".
        return if ((poiName ?: "").isNotBlank()) {
            "$poiName${city?.let { " - $it" } ?: ""}"
        } else {
            "${street.orEmpty()}${number?.let { " $it" } ?: ""}${validSecondAddress?.let { ", $it" } ?: ""}${city?.let { ", $it" } ?: ""}"
        }
    }

    /**
     * The pin label is a single part: the place name if present, otherwise the street.
     */
    fun toLocationNamePin(): String =
        if ((poiName ?: "").isNotBlank()) {
            poiName.toString()
        } else {
            street.orEmpty()
        }

    fun getPoiFullAddress(): String {
        val addressString = StringBuilder()
        addressString.append(getPoiShortAddress())
        // The complement follows the short address after one space, for example "Main, 5 Apt 2".
        complement.takeIf { !it.isNullOrBlank() }?.also { addressString.append(" $it") }

        return addressString.toString()
    }

    fun getPoiShortAddress(): String {
        val addressString = StringBuilder()
        addressString.append(street.orEmpty())
        number.takeIf { !it.isNullOrBlank() }?.also { addressString.append(", $it") }

        return addressString.toString()
    }

    /**
     * State and country are only written inside the short-city branch, so for example neighborhood
     * "Centro", shortCity "Lima", country "PE" gives "Centro, Lima, PE", but without a short city
     * only the neighborhood and city appear.
     */
    fun getPoiCityLarge(): String {
        val cityLargeLabel = StringBuilder()
        neighborhood.takeIf { !neighborhood.isNullOrBlank() }?.also { cityLargeLabel.append(it) }

        shortCity.takeIf { !shortCity.isNullOrBlank() }
            ?.also {
                // The comma is added only when a neighborhood was written first, so the label does
                // not start with a separator.
                if (!neighborhood.isNullOrBlank()) cityLargeLabel.append(", ")
                cityLargeLabel.append(it)

                state.takeIf { !state.isNullOrBlank() }
                    ?.also { cityLargeLabel.append(", $it") }

                country.takeIf { !country.isNullOrBlank() }
                    ?.also { cityLargeLabel.append(", $it") }
            }
            // Falls back to the full city name only when there is no short city
            .orElse {
                city.takeIf { !it.isNullOrBlank() }
                    ?.also {
                        if (!neighborhood.isNullOrBlank()) cityLargeLabel.append(", ")
                        cityLargeLabel.append(city)
                    }
            }

        return cityLargeLabel.toString()
    }

    fun getPoiCityState(): String {
        val cityState = StringBuilder()

        shortCity?.takeIf { !it.isBlank() }?.also { cityState.append(shortCity) }

        state?.takeIf { !it.isBlank() }?.also { cityState.append(", $state") }

        country?.takeIf { !it.isBlank() }?.also { cityState.append(", $country") }

        return cityState.toString()
    }

    /**
     * Builds up to three alert lines in order: place name, street line, then city line; a blank
     * street line is dropped.
     */
    fun buildConfirmAlertMessage(): List<String> {
        val linesList = mutableListOf<String>()
        val isPoi = poiName.orEmpty().isNotBlank()

        if (isPoi) linesList.add(poiName.toString())

        val streetLineList = buildAddressStringForAlertMessage(isPoi)
        streetLineList.takeIf { !it.isNullOrBlank() }?.also { linesList.add(it) }

        // A place of interest gets the longer city label, which includes neighborhood, state and
        // country, while a plain address shows only its city.
        if (isPoi) linesList.add(getPoiCityLarge())
        else city.takeIf { !it.isNullOrBlank() }?.also { linesList.add(city.orEmpty()) }

        return linesList.toList()
    }

    private fun buildAddressStringForAlertMessage(isPoi: Boolean): String {
        val addressBuilder = StringBuilder()

        // For a place of interest the street is left out because its name is already the first
        // alert line, but number and complement are still appended.
        street.takeIf { !it.isNullOrBlank() }
            ?.takeIf { !isPoi }
            ?.also { addressBuilder.append(street) }

        number.takeIf { !it.isNullOrBlank() }?.also { addressBuilder.append(", $number") }

        complement.takeIf { !it.isNullOrBlank() }?.also { addressBuilder.append(", $complement") }

        return addressBuilder.toString()
    }
}
