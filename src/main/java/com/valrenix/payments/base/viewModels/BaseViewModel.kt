package com.valrenix.payments.base.viewModels

import io.reactivex.disposables.CompositeDisposable

/**
 * A view model of the SDK's screens and views: it keeps the subscriptions it starts, and its owner
 * calls onCleared when the view goes away, which releases them.
 */
open class BaseViewModel {
    protected val disposables = CompositeDisposable()

    open fun onCleared() {
        disposables.clear()
    }
}
