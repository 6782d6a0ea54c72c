/*
 * Selects which error-body format and failure mapper manageError uses.
 */
package com.norvevex.mcdonalds.configuration_ui.api.extensions

enum class ConfigurationServiceType {
    Ecommerce,
    Middleware
}
