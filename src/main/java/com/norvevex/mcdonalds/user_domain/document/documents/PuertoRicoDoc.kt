package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

/**
 * A licence number of seven to nine digits; optional.
 */
object PuertoRicoDoc : Document(
    countryCode = Code.PUERTO_RICO,
    documentName = "Licencia",
    regex = "^(\\d{7,9})?\$",
    documentPattern = "7-9 N"
)
