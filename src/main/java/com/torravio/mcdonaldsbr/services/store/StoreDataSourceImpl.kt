/*
 * Asks the Play in-app review API to show a review prompt and suspends until the exchange ends. A
 * ReviewManager is built from the current activity, review info is requested, and the review flow
 * is launched on whatever activity is current when that request completes. The result is
 * Left(GenericFailure) when no activity exists at either point or the info request fails.
 * Otherwise it is Right(Unit) once the flow finishes.
 */
package com.torravio.mcdonaldsbr.services.store

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.system_data.store.StoreDataSource
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class StoreDataSourceImpl(private val activityProvider: CurrentActivityProvider) : StoreDataSource {
    override suspend fun requestStoreOpinion(): Either<Failure, Unit> =
        suspendCancellableCoroutine { cont ->
            val manager: ReviewManager? = activityProvider.activity?.let {
                ReviewManagerFactory.create(it.applicationContext)
            }

            val task: Task<ReviewInfo>? = manager?.requestReviewFlow()

            // A null task means there was no current activity when the call began, so it fails at
            // once without contacting the store.
            when (task) {
                null -> {
                    val failure = Failure.GenericFailure()
                    // The null second argument means no cleanup runs if the coroutine is
                    // cancelled.
                    cont.resume(failure.left(), null)
                }
                else -> {
                    task.let { task ->
                        task.addOnCompleteListener { taskReviewResult: Task<ReviewInfo> ->
                            var failure: Failure? = null
                            if (taskReviewResult.isSuccessful) {
                                val reviewInfo: ReviewInfo = taskReviewResult.result

                                // The activity is read again here because the one used to build
                                // the manager may have gone while the info request ran.
                                val flow: Task<Void>? = activityProvider.activity?.let { activity ->
                                    manager?.launchReviewFlow(activity, reviewInfo)
                                }

                                when (flow) {
                                    null -> {
                                        failure = Failure.GenericFailure()
                                        // The failure was just set, so this always resumes with
                                        // Left.
                                        cont.resume(failure?.left() ?: Unit.right(), null)

                                    }
                                    else ->
                                        flow.let { flow ->
                                            flow.addOnCompleteListener { taskResult: Task<Void> ->
                                                Timber.i("StoreDataSource: requestStoreOpinion --> Opinion requested successfully")
                                                failure = null
                                                cont.resume(failure?.left() ?: Unit.right(), null)
                                            }
                                        }
                                }

                            } else {
                                // Only the exception's message is logged, and it may be null.
                                Timber.e("StoreDataSource: requestStoreOpinion --> ${taskReviewResult.exception?.message}")
                                failure = Failure.GenericFailure()
                                cont.resume(failure?.left() ?: Unit.right(), null)
                            }
                        }
                    }
                }
            }
        }
}
