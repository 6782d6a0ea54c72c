/*
 * Defines a javax.inject qualifier so injection can tell same-typed bindings apart.
 */
package com.norvevex.mcdonalds.configuration_ui.di.annotations

import javax.inject.Qualifier

@Retention
@Qualifier
annotation class ConfigMiddlewareEndpoint()
