package com.torravio.mcdonalds.domain.entities

/** The selfie-recognition settings of a configuration; the same class as the core layer's. */
typealias SelfieId = com.torravio.mcdonalds.core.domain.entities.SelfieId
