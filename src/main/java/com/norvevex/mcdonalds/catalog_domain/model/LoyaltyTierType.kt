/*
 * Lists the two kinds a LoyaltyTier can carry: Time or Points.
 */
package com.norvevex.mcdonalds.catalog_domain.model

enum class LoyaltyTierType {
    Time, Points
}
