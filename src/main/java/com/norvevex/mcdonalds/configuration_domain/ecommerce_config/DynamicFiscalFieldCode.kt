/*
 * Names the four kinds of fiscal field, used as a field's code and its optional referenceCode.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

enum class DynamicFiscalFieldCode {
    Name, TypeDocument, Document, Email
}
