/*
 * Seven single-letter day codes, with ordinals following declaration order from L to D.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

enum class CampaignDays {
    L,
    M,
    X,
    J,
    V,
    S,
    D
}
