/*
 * Holds each country's identity document name, validation regex and display pattern, and finds
 * them by country code. The companion keeps a fixed list of per-country instances, and getDocument
 * returns the first one whose countryCode equals the argument ignoring case. The other getters
 * read one field from that match and fall back to an empty string when no country matches. Only
 * Brazil has an alternate pattern, chosen with secondPattern.
 */
package com.norvevex.mcdonalds.user_domain.document

import com.norvevex.mcdonalds.core_domain.country.isBrazil
import com.norvevex.mcdonalds.user_domain.document.documents.ArgentinaDoc
import com.norvevex.mcdonalds.user_domain.document.documents.BrazilDoc
import com.norvevex.mcdonalds.user_domain.document.documents.ChileDoc
import com.norvevex.mcdonalds.user_domain.document.documents.ColombiaDoc
import com.norvevex.mcdonalds.user_domain.document.documents.CostaRicaDoc
import com.norvevex.mcdonalds.user_domain.document.documents.EcuadorDoc
import com.norvevex.mcdonalds.user_domain.document.documents.MexicoDoc
import com.norvevex.mcdonalds.user_domain.document.documents.PanamaDoc
import com.norvevex.mcdonalds.user_domain.document.documents.PuertoRicoDoc
import com.norvevex.mcdonalds.user_domain.document.documents.UruguayDoc

/**
 * Class to hold and return the document structure to each country.
 */
open class Document(
    val countryCode: String,
    val documentName: String,
    val regex: String,
    val documentPattern: String,
) {

    /**
     * Two-letter codes that the per-country documents use as countryCode; lookups compare against
     * them ignoring case.
     */
    object Code {
        const val BRAZIL = "BR"
        const val COSTA_RICA = "CR"
        const val PUERTO_RICO = "PR"
        const val PANAMA = "PA"
        const val URUGUAY = "UY"
        const val MEXICO = "MX"
        const val ECUADOR = "EC"
        const val ARGENTINA = "AR"
        const val CHILE = "CL"
        const val COLOMBIA = "CO"
    }

    companion object {
        /**
         * Because getDocument returns the first match, list order decides which entry wins if two
         * share a code; BrazilDoc is built once here, while the others are objects.
         */
        private val documentsCountries = listOf(
            BrazilDoc(),
            EcuadorDoc,
            ArgentinaDoc,
            ColombiaDoc,
            ChileDoc,
            MexicoDoc,
            UruguayDoc,
            PuertoRicoDoc,
            PanamaDoc,
            CostaRicaDoc
        )

        /**
         * An unknown code such as "US" gives an empty string rather than null, and getDocumentName
         * behaves the same way.
         */
        fun getDocumentRegex(countryCode: String): String {
            return getDocument(countryCode)?.regex.orEmpty()
        }

        fun getDocumentName(countryCode: String): String {
            return getDocument(countryCode)?.documentName.orEmpty()
        }

        fun getDocument(countryCode: String): Document? {
            // "br" and "BR" find the same entry; the result is null when no entry matches.
            return documentsCountries.firstOrNull { doc ->
                doc.countryCode.equals(countryCode, true)
            }
        }

        fun getDocumentPattern(countryCode: String, secondPattern: Boolean = false): String {
            return getDocument(countryCode)?.run {
                // Tests the stored code, not the argument, so any casing of Brazil's code reaches
                // this branch; other countries ignore secondPattern.
                if (this.countryCode.isBrazil()) {
                    if (secondPattern) {
                        "LNNNNNN-L"
                    } else {
                        documentPattern
                    }
                } else {
                    documentPattern
                }
            }.orEmpty()
        }
    }
}
