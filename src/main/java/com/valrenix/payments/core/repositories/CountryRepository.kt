/*
 * Holds a list of country models; clearing passes an empty list to set rather than null.
 */
package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.repositories.models.CountryModel

internal class CountryRepository : BaseRepository<List<CountryModel>>() {
    override fun clear() {
        set(listOf())
    }
}
