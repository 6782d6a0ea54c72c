package com.valrenix.payments.core.useCases

import com.valrenix.payments.network.services.core.models.EventDTO
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Collects the events and logs of the flow and sends them together, one batch per batch time. */
interface YunoPublishBatch {
    fun add(event: EventDTO)
    fun setBatchTime(batchTimeMs: Long)
    /** Sends what is queued now. */
    fun publish()
}

/**
 * The batch of [logsUseCase]: the first event queued starts the batch time; when it has passed,
 * every queued event is sent in one request. A failed request drops its batch.
 */
class YunoPublishEventsLogs(
    private val logsUseCase: SendEventsUseCase,
    private var batchTimeMs: Long = DEFAULT_BATCH_TIME_MS
) : YunoPublishBatch {
    private val queue = mutableListOf<EventDTO>()
    private var timer: Disposable? = null

    @Synchronized
    override fun add(event: EventDTO) {
        queue.add(event)
        if (timer == null) {
            timer = Observable.timer(batchTimeMs, TimeUnit.MILLISECONDS).subscribe({ publish() }, {})
        }
    }

    @Synchronized
    override fun setBatchTime(batchTimeMs: Long) {
        this.batchTimeMs = batchTimeMs
    }

    @Synchronized
    override fun publish() {
        timer?.dispose()
        timer = null
        if (queue.isEmpty()) return
        val batch = queue.toList()
        queue.clear()
        logsUseCase(batch).subscribe({}, {})
    }

    companion object {
        const val DEFAULT_BATCH_TIME_MS = 5_000L
    }
}
