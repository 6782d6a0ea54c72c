/*
 * Chile's RUT entry: eight digits, a hyphen, then a digit or k/K.
 */
package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

object ChileDoc : Document(
    countryCode = Code.CHILE,
    documentName = "RUT",
    regex = "^(\\d{8}-[0-9kK])\$",
    documentPattern = "NNNNNNNN-[N-K]"
)
