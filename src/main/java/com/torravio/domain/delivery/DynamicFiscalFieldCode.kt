/*
 * Lists the codes that identify a dynamic fiscal field, which DynamicFiscalFields uses for both
 * its code and its referenceCode.
 */
package com.torravio.domain.delivery

enum class DynamicFiscalFieldCode {
   Name,
   TypeDocument,
   Document,
   Email
}
