/*
 * Uruguay's cédula, e.g. "1.234.567-8"; dots and hyphen are optional.
 */
package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

object UruguayDoc : Document(
  Code.URUGUAY,
  "Cédula",
  "^(\\d{1}\\.?)?(\\d{1,3}\\.?)?\\d{3}-?(\\d)\$",
  "N.NNN.NNN-N"
)
