package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

/**
 * A driver's licence number of 5 to 9 digits; empty input also matches.
 */
object PuertoRicoDoc : Document(
  Code.PUERTO_RICO,
  "Licencia",
  "^(\\d{5,9})?\$",
  "5-9 N"
)
