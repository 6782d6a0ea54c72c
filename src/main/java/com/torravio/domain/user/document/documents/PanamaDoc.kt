package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

/**
 * The cédula: province (1 or 2 digits, or a letter prefix such as E, N or PE), then book and entry numbers
 * separated by hyphens, e.g. "8-123-4567"; empty input also matches.
 */
object PanamaDoc : Document(
  Code.PANAMA,
  "Cédula",
  "^((\\d{1,2}|[A-Za-z]{1,2}|\\d{1,2}[A-Za-z]{1,2})-\\d{1,4}-\\d{1,6})?\$",
  "N-NNNN-NNNNNN"
)
