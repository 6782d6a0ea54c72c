package com.torravio.domain.home.home.commons

/**
 * The action and media of a home section are those of the home domain: one type for each.
 */
typealias Action = com.norvevex.mcdonalds.home_domain.home.commons.Action

typealias Media = com.norvevex.mcdonalds.home_domain.home.commons.Media
