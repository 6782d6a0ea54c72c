/*
 * Two kinds of tip: a fixed Amount or a Percent.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

enum class TipType { Amount, Percent }
