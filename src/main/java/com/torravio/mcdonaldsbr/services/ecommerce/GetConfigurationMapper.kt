/*
 * Converts the API e-commerce configuration into the domain EcommerceConfiguration, the type that
 * several mappers in this package take through their constructors.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiEcommerceConfiguration
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal object GetConfigurationMapper : (ApiEcommerceConfiguration) -> EcommerceConfiguration {
    override fun invoke(configuration: ApiEcommerceConfiguration) = configuration.toDomain()
}
