package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.LinkUrlsRepository

/**
 * Each call builds a new LinkUrlsRepository, fitting the creator functions Injector registers.
 */
internal object LinkUrlsRepositoryProvider : () -> LinkUrlsRepository {
    override fun invoke(): LinkUrlsRepository {
        return LinkUrlsRepository()
    }
}
