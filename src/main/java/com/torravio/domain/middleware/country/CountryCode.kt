/*
 * Gives each listed entry a two-letter code string, which callers compare with plain strings
 * rather than enum values.
 */
package com.torravio.domain.middleware.country

enum class CountryCode(val code: String) {
    ARGENTINA("AR"),
    /**
     * BRAZIL's code is the one the String extensions in CountryCodeKt compare against.
     */
    BRAZIL("BR"),
    CHILE("CL"),
    COLOMBIA("CO"),
    COSTA_RICA("CR"),
    ECUADOR("EC"),
    FRENCH_GUIANA("GF"),
    GUADELOUPE("GP"),
    MARTINIQUE("MQ"),
    MEXICO("MX"),
    PANAMA("PA"),
    PERU("PE"),
    PUERTO_RICO("PR"),
    URUGUAY("UY"),
    VENEZUELA("VE"),
    BOGOTA("BO"),
    ARUBA("AW"),
    TRINIDAD_TOBAGO("TT")
}
