package com.norvevex.mcdonalds.hub_domain

import com.norvevex.mcdonalds.core_domain.utils.randomId

/**
 * listKey defaults to a fresh randomId() for each instance, so equality between two dealers built
 * from the same fields depends on what randomId() returns unless listKey is passed.
 */
data class DealerItem(val name: String,
                      val type: DealerType,
                      val image: String,
                      val link: String,
                      val render: RenderWebType,
                      val listKey: String = randomId())
