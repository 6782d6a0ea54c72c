/*
 * Holds two read-only IdentityManagerModule settings together in one object.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

class IdentityManager(
  val identityManagerMcDonalds: IdentityManagerModule,
  val identityManagerMcDelivery: IdentityManagerModule
)
