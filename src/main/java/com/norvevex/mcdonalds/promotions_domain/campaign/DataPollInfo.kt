/*
 * Bundles one data poll's screen, image, title, description and button label.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class DataPollInfo(
    val screenName: DataPollApiScreen,
    val image: String,
    val title: String,
    val description: String,
    val buttonText: String
)
