package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

/**
 * The CPF, eleven digits with optional dots and hyphen ("123.456.789-09" or "12345678909"), or for foreigners
 * the RNE, a letter, six digits, a hyphen and a letter or digit ("V123456-A"), the second pattern that
 * Document.getDocumentPattern gives for Brazil.
 */
class BrazilDoc : Document(
  Code.BRAZIL,
  "CPF",
  "^((\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2})|([A-Za-z]\\d{6}-?[A-Za-z0-9]))\$",
  "NNN.NNN.NNN-NN"
)
