/*
 * Immutable record pairing a dealer's name, image and link with its DealerType and RenderWebType.
 */
package com.torravio.macentrega.domain.usecase.middleware

data class DealerItem(
  val name: String,
  val type: DealerType,
  val image: String,
  val link: String,
  val render: RenderWebType
)
