/*
 * CampaignType subtype holding an image src and a link, both defaulting to empty strings.
 */
package com.torravio.domain.campaign

class ImageLink(
    id: String = "",
    val src: String = "",
    val link: String = ""
) : CampaignType(id)
