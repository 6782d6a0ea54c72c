package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

/**
 * The RFC: four letters, six digits (the birth date) and three letters or digits, e.g. "GODE561231GR8";
 * empty input also matches.
 */
object MexicoDoc : Document(
  Code.MEXICO,
  "RFC",
  "^([A-Za-zÑñ&]{4}\\d{6}[A-Za-z0-9]{3})?\$",
  "LLLLNNNNNNNNN"
)
