/*
 * Enum of countries keyed by a two-letter code, looked up by exact string match.
 */
package com.torravio.mcdonalds.core.utils

enum class PostalCode(val code: String) {
    ARGENTINA("AR"),
    BRAZIL("BR"),
    CHILE("CL"),
    COLOMBIA("CO"),
    COSTA_RICA("CR"),
    ECUADOR("EC"),
    FRENCH_GUIANA("GF"),
    GUADELOUPE("GP"),
    MARTINEQUE("MQ"),
    MEXICO("MX"),
    PANAMA("PA"),
    PERU("PE"),
    PUERTO_RICO("PR"),
    URUGUAY("UY"),
    VENEZUELA("VE"),
    BOGOTA("BO"),
    ARUBA("AW"),
    TRINIDAD_TOBAGO("TT");

    companion object {
        // Falls back to BRAZIL when no entry matches the given code.
        fun retrievePostalCodeByString(code: String): PostalCode {
            // The scan is linear and case-sensitive, so "ar" does not match ARGENTINA.
            for (item in values()) {
                if (item.code == code) {
                    return item
                }
            }
            return BRAZIL
        }
    }
}
