/*
 * Maps country names to two-letter codes and adds String checks that compare a raw code with one
 * entry. The comparisons are exact and case-sensitive, so "br" is not treated as Brazil.
 */
package com.norvevex.mcdonalds.core_domain.country

enum class CountryCode(val code: String) {
    ARGENTINA("AR"),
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
    TRINIDAD_TOBAGO("TT"),
    ;
}

/**
 * This returns true for any string other than "BR", including an empty or lowercase code.
 */
fun String.isNotBrazil() = this != CountryCode.BRAZIL.code

fun String.isBrazil() = this == CountryCode.BRAZIL.code

fun String.isUruguay() = this == CountryCode.URUGUAY.code

fun String.isCostaRica() = this == CountryCode.COSTA_RICA.code

fun String.isPuertoRico() = this == CountryCode.PUERTO_RICO.code
