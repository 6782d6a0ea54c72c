/*
 * Treats a campaign as empty only when both its image and title are empty.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign.extensions

import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

fun Campaign.isEmpty() = image.isEmpty() && title.isEmpty()
