/*
 * Lists the optional fiscal field kinds that EcommerceConfiguration can hold: a document field or
 * no valid field.
 */
package com.torravio.domain.delivery

enum class OptionalFiscalFields {
   Document,
   NoValidField
}
