package com.valrenix.payments.core.useCases

/** Sends the SDK's logs in the batches of the events, once the server's configuration enables them. */
interface YunoLogReporter {
    fun setBatchTime(batchTimeMs: Long)
    fun enableLogs()
}

class YunoLogsReporterImpl(private val publishBatch: YunoPublishBatch) : YunoLogReporter {
    @Volatile
    var isEnabled = false
        private set

    override fun setBatchTime(batchTimeMs: Long) = publishBatch.setBatchTime(batchTimeMs)

    override fun enableLogs() {
        isEnabled = true
    }
}
