/*
 * Performs a GET to an arbitrary URL and returns a Single of ObjectNotifier that holds either the
 * parsed JSON map or an error. The request subscription is added to the inherited disposables, and
 * its result is pushed into a BehaviorSubject.
 */
package com.valrenix.payments.base.usesCases

import android.annotation.SuppressLint
import com.valrenix.payments.network.api.DynamicSdkApi
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject

class DynamicGetRequestUseCase(private val dynamicSdkApi: DynamicSdkApi): BaseUseCase() {
    @SuppressLint("CheckResult")
    operator fun invoke(url: String): Single<ObjectNotifier<Map<String, *>>> {
        val subject = BehaviorSubject.create<ObjectNotifier<Map<String, *>>>()
        disposables.add(
            dynamicSdkApi.dynamicGetRequest(url)
                .subscribe({ response ->
                    response.body()?.let {
                        // The body is parsed as a JSON object. A null body emits an error notifier,
                        // so the returned Single still completes.
                        subject.onNext(ObjectNotifier(JSONObject(it.string()).toMap()))
                    } ?: subject.onNext(ObjectNotifier(error = IllegalStateException("HTTP ${response.code()}")))
                }, { error ->
                    subject.onNext(ObjectNotifier(error = error))
                })
        )
        // A BehaviorSubject replays its latest value, so a result that arrives before the Single
        // is subscribed is still delivered; firstOrError takes only that one notifier.
        return subject.firstOrError()
    }
}
