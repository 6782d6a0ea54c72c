/*
 * Argentina's format is exactly 8 digits, and because the group is optional the regex also matches
 * an empty string.
 */
package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

object ArgentinaDoc : Document(
  "AR",
  "DNI",
  "^(\\d{8})?$",
  "NNNNNNNN"
)
