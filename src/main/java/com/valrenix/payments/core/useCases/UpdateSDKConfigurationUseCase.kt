/*
 * Single-method contract for refreshing SDK configuration; as a fun interface it can be
 * implemented by a lambda.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier

import io.reactivex.Observable

public fun interface UpdateSDKConfigurationUseCase {
    operator fun invoke(): Observable<ObjectNotifier<Boolean>>
}
