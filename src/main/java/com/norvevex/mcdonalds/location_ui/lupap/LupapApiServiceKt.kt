/*
 * Holds the geocoding host and path template as file-private constants.
 */
package com.norvevex.mcdonalds.location_ui.lupap

private const val URL_HOST = "https://api.lupap.co"
private const val URL_GEOCODE_ADDRESS = "/v2/{country}/{city}"
