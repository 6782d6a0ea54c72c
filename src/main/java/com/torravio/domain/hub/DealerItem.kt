/*
 * Describes a dealer by name, type, image, link and web rendering mode.
 */
package com.torravio.domain.hub

data class DealerItem(
    val name: String,
    val type: DealerType,
    val image: String,
    val link: String,
    val render: RenderWebType
)
