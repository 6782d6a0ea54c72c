/*
 * Enumerates five payment fields, with the phone split into prefix and suffix.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

enum class RequiredPaymentField {
    FirstName,
    LastName,
    Document,
    PhonePrefix,
    PhoneSuffix,
}
