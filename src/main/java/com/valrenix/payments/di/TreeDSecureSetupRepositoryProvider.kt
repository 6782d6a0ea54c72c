/*
 * Each call builds a new TreeDSecureSetupRepository, fitting the zero-argument creator functions
 * Injector registers as lazy singletons or factories.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.TreeDSecureSetupRepository

internal object TreeDSecureSetupRepositoryProvider : () -> TreeDSecureSetupRepository {
    override fun invoke(): TreeDSecureSetupRepository {
        return TreeDSecureSetupRepository()
    }
}
