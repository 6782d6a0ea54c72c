package com.torravio.mcdonalds.core.domain.entities.configuration

/** The identity manager settings of one brand; the same class as the domain layer's. */
typealias IdentityManagerModule = com.torravio.mcdonalds.domain.entities.configuration.IdentityManagerModule
