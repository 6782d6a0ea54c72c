/*
 * Builds a geocoder data source for the requested GeocoderType backend.
 */
package com.norvevex.mcdonalds.location_data.geocoder

interface GeocoderDataSourceFactory {
    fun create(type: GeocoderType): GeocoderDataSource
}
