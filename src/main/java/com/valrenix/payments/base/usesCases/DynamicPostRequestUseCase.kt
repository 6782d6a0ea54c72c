/*
 * Sends a POST to an arbitrary URL with the map serialised as a JSON string, and reports the
 * parsed JSON response or an error as a single ObjectNotifier, as the GET use case does.
 */
package com.valrenix.payments.base.usesCases

import android.annotation.SuppressLint
import com.valrenix.payments.network.api.DynamicSdkApi
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject

class DynamicPostRequestUseCase(private val dynamicSdkApi: DynamicSdkApi): BaseUseCase() {
    @SuppressLint("CheckResult")
    operator fun invoke(url: String, body: Map<String, *>?): Single<ObjectNotifier<Map<String, *>>> {
        val subject = BehaviorSubject.create<ObjectNotifier<Map<String, *>>>()
        // With a null body, no request is sent and the subject receives no value.
        body?.let {
            disposables.add(
                dynamicSdkApi.dynamicPostRequest(url, JSONObject(it).toString())
                    .subscribe({ response ->
                        response.body()?.let {
                            subject.onNext(ObjectNotifier(JSONObject(it.string()).toMap()))
                        } ?: subject.onNext(ObjectNotifier(error = IllegalStateException("HTTP ${response.code()}")))
                    }, { error ->
                        subject.onNext(ObjectNotifier(error = error))
                    })
            )
        }
        return subject.firstOrError()
    }
}
