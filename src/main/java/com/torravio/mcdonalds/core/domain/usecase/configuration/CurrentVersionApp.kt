/*
 * Wraps the running app's version string so it can be injected.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

class CurrentVersionApp(val currentAppVersion: String)
