/*
 * Enum with two constants, Document and NoValidField, for optional fiscal fields.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

enum class OptionalFiscalFields {
    Document, NoValidField
}
