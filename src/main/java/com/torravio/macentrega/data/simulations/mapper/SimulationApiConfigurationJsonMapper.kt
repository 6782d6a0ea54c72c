/*
 * Turns an ApiConfigurationJson into the domain Configuration through the BaseMapper contract,
 * handing the field work to the toConfiguration extension so defaults are decided in one place.
 */
package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.domain.usecase.middleware.ApiConfigurationJson
import com.torravio.macentrega.domain.usecase.middleware.Configuration
import com.torravio.macentrega.presentation.util.BaseMapper

object SimulationApiConfigurationJsonMapper :
    BaseMapper<ApiConfigurationJson, Configuration>() {

    override fun transformTo(source: ApiConfigurationJson): Configuration {
        return source.toConfiguration()
    }

    override fun transformFrom(
        source: Configuration
    ): ApiConfigurationJson {
        TODO("not implemented")
    }
}
