/*
 * Kinds of opt-in form field, with None as a separate entry.
 */
package com.norvevex.mcdonalds.loyalty_domain.config_loyalty

enum class LoyaltyOptIn {
    Name,
    LastName,
    Document,
    BirthDate,
    Phone,
    None
}
