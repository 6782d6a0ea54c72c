/*
 * Colombia accepts from 5 to 12 digits with no separators, and the optional group also lets an
 * empty string match.
 */
package com.torravio.domain.user.document.documents

import com.torravio.domain.user.document.Document

object ColombiaDoc : Document(
  "CO",
  "Cédula",
  "^(\\d{5,12})?$",
  "5-12 N"
)
