/*
 * Treats a campaign as empty only when both image and title are empty.
 */
package com.torravio.domain.data_extensions

import com.torravio.domain.campaign.Campaign

fun Campaign.isEmpty(): Boolean = (image.isEmpty() && title.isEmpty())
