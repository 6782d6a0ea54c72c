/*
 * Argentina's DNI entry: eight digits, and the regex also accepts an empty value.
 */
package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

object ArgentinaDoc : Document(
    countryCode = Code.ARGENTINA,
    documentName = "DNI",
    regex = "^(\\d{8})?\$",
    documentPattern = "NNNNNNNN"
)
