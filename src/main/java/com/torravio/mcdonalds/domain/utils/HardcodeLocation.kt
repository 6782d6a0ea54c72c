package com.torravio.mcdonalds.domain.utils

/**
 * Fallback coordinates per ISO country code; an unknown code returns the same point as "BR".
 */
fun hardcodedLocationCountry(country: String): Pair<Double, Double> {
    return when (country) {
        "AR" -> -34.6083 to -58.3712 // buenos aires
        "AW" -> 12.50828 to -70.0482 // Aruba
        "BO" -> -16.5206 to -68.2641 // La paz - bolivia
        "CO" -> 4.648283 to -74.2478 // bogota - Colombia
        "CR" -> 9.935607 to -84.1833 // San jose - Costa rica
        "EC" -> -0.18659 to -78.5706 // Quito - ecuador
        "GP" -> 16.03379 to -61.7386 // Guadeloupe
        "PE" -> -12.0264 to -77.2679 // Lima - Peru
        "PA" -> 9.081388 to -79.5932 // panama
        "PR" -> 18.38922 to -66.1305 // puerto rico
        "UY" -> -34.8207 to -56.5166 // Montevideo - Uruguay
        "VE" -> 10.46836 to -67.0304 // VENEZUELA

        "CL" -> -33.4569 to -70.6482 // Santiago de chile - chile
        "MX" -> 19.39051 to -99.4238 // CDMX mexico
        "BR" -> -23.5475 to -46.6361 // Sao Paulo brazil
        "TT" -> 10.66887 to -61.5840 // Trinidad and Tobago
        "GF" -> 4.91969 to -52.3464 // Cayenne
        "MQ" -> 14.64869 to -61.1038 // Martinica
        else -> -23.5475 to -46.6361
    }
}
