/*
 * Maps each listed country to a three-letter code string and resolves a code string back to its
 * constant, returning a default constant for any input that no constant claims.
 */
package com.torravio.macentrega.domain.model

/**
 * Lookups compare against this code field exactly, so case and spacing in the input must match.
 */
enum class CountryCodeEnum(val code: String) {
    ANGUILLA("AIA"),
    ANTIGUA_AND_BARBUDA("ATG"),
    ARGENTINA("ARG"),
    ARUBA("ABW"),
    BAHAMAS("BHS"),
    BARBADOS("BRB"),
    BELIZE("BLZ"),
    BOLIVIA("BOL"),
    BONAIRE("BES"),
    BOUVET_ISLAND("BVT"),
    BRAZIL("BRA"),
    CAYMAN_ISLAND("CYM"),
    CHILE("CHL"),
    COLOMBIA("COL"),
    COSTA_RICA("CRI"),
    CUBA("CUB"),
    CURACAO("CUW"),
    DOMINICA("DMA"),
    DOMINICAN_REPUBLIC("DOM"),
    ECUADOR("ECU"),
    SALVADOR("SLV"),
    MALDIVAS("FLK"),
    FRENCH_GUIANA("GUF"),
    GUADELOUPE("GLP"),
    GUATEMALA("GTM"),
    GUYANA("GUY"),
    HAITI("HTI"),
    HONDURAS("HND"),
    JAMAICA("JAM"),
    MARTINIQUE("MTQ"),
    MEXICO("MEX"),
    MONTSERRAT("MSR"),
    NICARAGUA("NIC"),
    PANAMA("PAN"),
    PARAGUAY("PRY"),
    PERU("PER"),
    PUERTO_RICO("PRI"),
    SAINT_BARTHELEMY("BLM"),
    SAINT_HELENA("SHN"),
    SAINT_KITTS("KNA"),
    SAINT_LUCIA("LCA"),
    SAINT_MARTIN("MAF"),
    SAINT_VINCENT("VCT"),
    SINT_MAARTEN("SXM"),
    SURINAME("SUR"),
    TRINIDAD_TOBAGO("TTO"),
    TURKS("TCA"),
    URUGUAY("URY"),
    VENEZUELA("VEN"),
    VIRGIN_ISLANDS_B("VGB"),
    VIRGIN_ISLANDS_U("VIR");

    companion object {
        // Unknown or missing codes fall back to Brazil
        fun getByCode(code: String?): CountryCodeEnum {
            // Scans constants in declaration order and returns the first whose code equals the
            // argument; for example "ARG" yields ARGENTINA, while "arg" or null matches nothing.
            for (cce in CountryCodeEnum.values()) {
                if (cce.code == code) {
                    return cce
                }
            }
            return BRAZIL
        }
    }
}
