/*
 * Holds the JSON-to-Configuration conversion as a top-level extension, with a fixed JVM class name
 * so Java callers reach it as SimulationApiConfigurationJsonMapperKt.
 */
@file:JvmName("SimulationApiConfigurationJsonMapperKt")

package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.domain.usecase.middleware.ApiConfigurationJson
import com.torravio.macentrega.domain.usecase.middleware.Configuration
import com.torravio.macentrega.domain.usecase.middleware.defaultParameters

/**
 * Missing fields fall back: a null restaurantsForceOpen becomes false and null parameters become
 * defaultParameters().
 */
fun ApiConfigurationJson.toConfiguration() = Configuration(
    restaurantsForceOpen = restaurantsForceOpen ?: false,
    parameters = parameters?.toParameters() ?: defaultParameters()
)

