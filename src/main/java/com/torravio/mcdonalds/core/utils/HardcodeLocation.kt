/*
 * Maps a two-letter country code to a fixed coordinate pair by resolving it through PostalCode and
 * switching over every enum entry, so the when needs no else branch. Any code that PostalCode does
 * not recognise, including lowercase or empty input, resolves to BRAZIL and so returns the BRAZIL
 * pair. Adding an enum entry without a matching branch here stops compilation.
 */
package com.torravio.mcdonalds.core.utils

fun hardcodedLocationCountry(country: String): Pair<Double, Double> =
    when (PostalCode.retrievePostalCodeByString(country)) {
        PostalCode.ARGENTINA -> Pair(-34.6083, -58.3712)
        PostalCode.BRAZIL -> Pair(-23.5475, -46.6361)
        PostalCode.CHILE -> Pair(-33.4569, -70.6482)
        PostalCode.COLOMBIA -> Pair(4.648283, -74.2478)
        PostalCode.COSTA_RICA -> Pair(9.935607, -84.1833)
        PostalCode.ECUADOR -> Pair(-0.18659, -78.5706)
        PostalCode.FRENCH_GUIANA -> Pair(4.91969, -52.3464)
        PostalCode.GUADELOUPE -> Pair(16.03379, -61.7386)
        PostalCode.MARTINEQUE -> Pair(14.64869, -61.1038)
        PostalCode.MEXICO -> Pair(19.39051, -99.4238)
        PostalCode.PANAMA -> Pair(9.081388, -79.5932)
        PostalCode.PERU -> Pair(-12.0264, -77.2679)
        PostalCode.PUERTO_RICO -> Pair(18.38922, -66.1305)
        PostalCode.URUGUAY -> Pair(-34.8207, -56.5166)
        PostalCode.VENEZUELA -> Pair(10.46836, -67.0304)
        PostalCode.BOGOTA -> Pair(-16.5206, -68.2641)
        PostalCode.ARUBA -> Pair(12.50828, -70.0482)
        PostalCode.TRINIDAD_TOBAGO -> Pair(10.66887, -61.58400)
    }
