/*
 * Declares a generic one-way conversion from an external type to a domain model.
 */
package com.torravio.mcdonaldsbr.data.api.mappers

interface ExternalClassToModelMapper<in External, out Domain> {
    fun externalClassToModel(data: External): Domain
}
