/*
 * Each call builds a new UserDocumentRepository, fitting the creator functions Injector registers
 * as lazy singletons or factories.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.UserDocumentRepository

internal object UserDocumentRepositoryProvider : () -> UserDocumentRepository {
    override fun invoke(): UserDocumentRepository {
        return UserDocumentRepository()
    }
}
