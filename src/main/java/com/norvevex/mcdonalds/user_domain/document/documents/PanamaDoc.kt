package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

/**
 * The cédula: province, book and entry numbers joined by hyphens, for example 8-123-4567.
 */
object PanamaDoc : Document(
    countryCode = Code.PANAMA,
    documentName = "Cédula",
    regex = "^([A-Za-z0-9]{1,2}-\\d{1,4}-\\d{1,6})?\$",
    documentPattern = "N-NNNN-NNNNNN"
)
