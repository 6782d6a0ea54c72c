/*
 * Ecuador's Cédula entry: ten digits, a hyphen and one final digit.
 */
package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

object EcuadorDoc : Document(
    countryCode = Code.ECUADOR,
    documentName = "Cédula",
    regex = "^(\\d{10}-\\d{1})\$",
    documentPattern = "NNNNNNNNNN-N"
)
