package com.valrenix.payments.base.usesCases

import io.reactivex.disposables.CompositeDisposable

/** A use case keeps the subscriptions of its requests, so they can be released together. */
open class BaseUseCase {
    protected val disposables = CompositeDisposable()
}
