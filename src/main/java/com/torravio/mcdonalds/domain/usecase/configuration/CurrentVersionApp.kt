/*
 * Holds the version string that RetrieveConfigurationUseCase compares with the configuration's
 * minVersion.
 */
package com.torravio.mcdonalds.domain.usecase.configuration

class CurrentVersionApp (val currentAppVersion: String)
