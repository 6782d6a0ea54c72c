/*
 * Bundles a nullable list of possibly null permitted areas with a non-null dualPoint flag.
 */
package com.torravio.domain.delivery

data class PermittedAreasDualPoint(
	val permittedAreas: List<PermittedArea?>?, val dualPoint: Boolean
)
