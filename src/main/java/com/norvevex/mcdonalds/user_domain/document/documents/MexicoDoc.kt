package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

/**
 * The RFC: three or four letters, six digits of the date and three characters; optional.
 */
object MexicoDoc : Document(
    countryCode = Code.MEXICO,
    documentName = "RFC",
    regex = "^([A-Za-zÑñ&]{3,4}\\d{6}[A-Za-z0-9]{3})?\$",
    documentPattern = "LLLLNNNNNNXXX"
)
