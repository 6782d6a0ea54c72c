package com.valrenix.payments.network.api

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Runs each request of the SDK's APIs on [scheduler], or on the IO threads when none is given. */
abstract class BaseApi {
    protected fun <T> subscribe(single: Single<T>, scheduler: Scheduler? = null): Single<T> =
        single.subscribeOn(scheduler ?: Schedulers.io())

    protected fun subscribe(completable: Completable, scheduler: Scheduler? = null): Completable =
        completable.subscribeOn(scheduler ?: Schedulers.io())
}
