/*
 * Names the geocoding backends the factory can build data sources for.
 */
package com.norvevex.mcdonalds.location_data.geocoder

enum class GeocoderType {
    Android,
    Lupap
}
