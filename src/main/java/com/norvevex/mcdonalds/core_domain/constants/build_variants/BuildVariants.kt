/*
 * String names of four build variants, kept together as constants.
 */
package com.norvevex.mcdonalds.core_domain.constants.build_variants

const val PRERELEASE_BUILD_VARIANT = "prerelease"

const val DEBUG_BUILD_VARIANT = "debug"

const val HYPER_BUILD_VARIANT = "hyper"

const val RELEASE_BUILD_VARIANT = "release"
