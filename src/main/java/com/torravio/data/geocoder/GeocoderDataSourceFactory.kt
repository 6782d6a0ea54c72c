/*
 * Supplies a geocoder data source for a requested GeocoderType value.
 */
package com.torravio.data.geocoder

interface GeocoderDataSourceFactory {

    fun create(type: GeocoderType): GeocoderDataSource
}
