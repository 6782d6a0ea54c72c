/*
 * Kinds of field a DynamicField's code can name, including location and document kinds, plus None.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

enum class DynamicFieldCode {
    Name,
    Phone,
    BirthDate,
    Email,
    LocationForeground,
    LocationBackground,
    OptInCpf,
    EmailMarketing,
    TermsAndConditions,
    LastName,
    PushNotifications,
    DocumentType,
    Cpf,
    None,
}
