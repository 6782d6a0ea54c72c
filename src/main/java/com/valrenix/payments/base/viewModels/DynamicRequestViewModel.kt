/*
 * Runs GET or POST requests against BASE_URL plus a relative path and republishes each successful
 * map-shaped response, tagged with caller-supplied keys, through a subject that replays the latest
 * value, while a second subject tracks loading. Both public streams deliver on the Android main
 * thread. Each subscription is added to the inherited disposables.
 */
package com.valrenix.payments.base.viewModels

import com.valrenix.payments.base.usesCases.DynamicGetRequestUseCase
import com.valrenix.payments.base.usesCases.DynamicPostRequestUseCase
import com.valrenix.payments.network.manager.BASE_URL
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

class DynamicRequestViewModel constructor(
    private val dynamicGetRequestUseCase: DynamicGetRequestUseCase,
    private val dynamicPostRequestUseCase: DynamicPostRequestUseCase
) : BaseViewModel() {

    private val requestResponse: BehaviorSubject<DynamicRequestResponse> = BehaviorSubject.create()
    private val isLoading = BehaviorSubject.create<Boolean>()

    internal val onRequestResponse: Observable<DynamicRequestResponse> =
        requestResponse.observeOn(AndroidSchedulers.mainThread())
    internal val loadingChange: Observable<Boolean> =
        isLoading.observeOn(AndroidSchedulers.mainThread())

    /**
     * The url is appended to BASE_URL with no separator added, so it must carry any needed leading
     * slash; keys are not sent, only echoed back in the emitted response.
     */
    fun dynamicGetRequest(url: String, keys: List<String>?) {
        disposables.add(dynamicGetRequestUseCase.invoke(BASE_URL+url)
            .doOnSubscribe {
                isLoading.onNext(true)
            }
            .doOnError {
                isLoading.onNext(false)
            }
            .subscribe({
                // A response whose data is null (an error notifier) emits nothing and ends loading.
                @Suppress("UNCHECKED_CAST")
                (it.data as Map<String, Any?>?)?.let { data ->
                    isLoading.onNext(false)
                    requestResponse.onNext(
                        DynamicRequestResponse(
                            keys,
                            data
                        )
                    )
                }
                // This handles the null-data case from the branch above, so loading turns false on
                // every successful emission; a non-null map turns it false just before the
                // response is emitted.
                if (it.data == null) isLoading.onNext(false)
            }, {
                // Loading was already set false in doOnError; this consumer keeps the error from
                // reaching RxJava's global error handler.
                isLoading.onNext(false)
            }))
    }

    /**
     * Same flow as the GET variant; a null body is passed to the use case unchanged.
     */
    fun dynamicPostRequest(url: String, body: Map<String, Any?>?, keys: List<String>?) {
        disposables.add(dynamicPostRequestUseCase.invoke(BASE_URL+url, body)
            .doOnSubscribe {
                isLoading.onNext(true)
            }
            .doOnError {
                isLoading.onNext(false)
            }.subscribe({
                @Suppress("UNCHECKED_CAST")
                (it.data as Map<String, Any?>?)?.let { data ->
                    isLoading.onNext(false)
                    requestResponse.onNext(
                        DynamicRequestResponse(
                            keys,
                            data
                        )
                    )
                }
                if (it.data == null) isLoading.onNext(false)
            }, {
                isLoading.onNext(false)
            }))
    }

}
