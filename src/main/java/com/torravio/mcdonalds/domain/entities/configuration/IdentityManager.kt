/*
 * Pairs two identity-manager module settings, both required at construction.
 */
package com.torravio.mcdonalds.domain.entities.configuration

class IdentityManager(
    val identityManagerMcDonalds: IdentityManagerModule,
    val identityManagerMcDelivery: IdentityManagerModule
)
