/*
 * Costa Rica's Cédula Física entry: exactly nine digits, and an empty value is rejected.
 */
package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

object CostaRicaDoc : Document(
    countryCode = Code.COSTA_RICA,
    documentName = "Cédula Física",
    regex = "^\\d{9}$",
    documentPattern = "NNNNNNNNN"
)
