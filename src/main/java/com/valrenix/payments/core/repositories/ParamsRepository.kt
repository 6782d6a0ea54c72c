/*
 * Holds a list of lists of params DTOs, and clearing stores an empty list rather than null.
 */
package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.network.services.core.models.ParamsParamsDTO

class ParamsRepository() : BaseRepository<List<List<ParamsParamsDTO>>>() {

    override fun clear() {
        set(emptyList())
    }
}
