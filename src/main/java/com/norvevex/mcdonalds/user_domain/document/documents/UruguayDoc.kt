/*
 * Uruguay's Cédula entry: dots and hyphen are optional, so 1.234.567-8 and 1234567-8 both match.
 */
package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

object UruguayDoc : Document(
    countryCode = Code.URUGUAY,
    documentName = "Cédula",
    regex = "^(\\d{1}\\.?)?(\\d{1,3}\\.?)?\\d{3}-?(\\d)\$",
    documentPattern = "N.NNN.NNN-N"
)
