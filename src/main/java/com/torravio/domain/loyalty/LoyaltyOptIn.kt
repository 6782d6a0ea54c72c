/*
 * Names the personal-data fields that a loyalty sign-up can ask for.
 */
package com.torravio.domain.loyalty

enum class LoyaltyOptIn {
    Name,
    LastName,
    Document,
    BirthDate,
    Email,
    Phone,
    Gender
}
