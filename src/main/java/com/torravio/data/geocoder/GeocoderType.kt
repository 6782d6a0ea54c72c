/*
 * Selects which geocoder implementation the factory should return.
 */
package com.torravio.data.geocoder

enum class GeocoderType {
    Android, Lupap
}
