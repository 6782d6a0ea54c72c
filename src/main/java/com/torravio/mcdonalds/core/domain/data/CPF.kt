package com.torravio.mcdonalds.core.domain.data

import com.torravio.domain.user.document.Document

/**
 * The identity document a country asks for at sign-up (the CPF in Brazil).
 */
object CPF {

    /**
     * The country's document format; a country with no known document accepts any text.
     */
    fun getCPFRegex(countryCode: String): Regex =
        Document.getDocumentRegex(countryCode).ifEmpty { ".*" }.toRegex()

    /** The name of the country's document (CPF in Brazil), empty for a country with none. */
    fun getCPFDocumentName(countryCode: String): String = Document.getDocumentName(countryCode)
}
