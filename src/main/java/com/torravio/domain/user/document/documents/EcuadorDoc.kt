/*
 * Ecuador requires 10 digits, a hyphen and one more digit, e.g. "1234567890-1"; an empty string
 * does not match.
 */
package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

object EcuadorDoc : Document(
  "EC",
  "Cédula",
  "^(\\d{10}-\\d{1})$",
  "NNNNNNNNNN-N"
)
