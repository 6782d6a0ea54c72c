/*
 * Injectable holder of a mutable country configuration and middleware API host, both null until
 * assigned.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import javax.inject.Inject

class McEntregaHelper @Inject constructor(){
    var conf: CountryConfiguration? = null
    var middlewareApiHost: String? = null

    fun start(){

    }
}
