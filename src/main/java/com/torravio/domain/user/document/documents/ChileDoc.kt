/*
 * Chile's format is 8 digits, a hyphen, then one digit or k/K, e.g. "12345678-K"; an empty string
 * does not match.
 */
package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

object ChileDoc : Document(
  "CL",
  "RUT",
  "^(\\d{8}-[0-9kK])\$",
  "NNNNNNNN-[N-K]"
)
