/*
 * Colombia's Cédula entry: five to twelve digits, or an empty value per the regex.
 */
package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

object ColombiaDoc : Document(
    countryCode = Code.COLOMBIA,
    documentName = "Cédula",
    regex = "^(\\d{5,12})?\$",
    documentPattern = "5-12 N"
)
