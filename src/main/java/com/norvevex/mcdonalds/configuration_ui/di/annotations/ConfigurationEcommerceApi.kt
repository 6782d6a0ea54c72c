/*
 * Injection qualifier that tells bindings tagged ConfigurationEcommerceApi apart from other
 * bindings.
 */
package com.norvevex.mcdonalds.configuration_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class ConfigurationEcommerceApi
