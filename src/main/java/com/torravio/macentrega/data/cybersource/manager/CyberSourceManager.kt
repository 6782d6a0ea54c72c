/*
 * Keeps the latest device-profiling session id, filled asynchronously from the data source; one
 * shared instance is created eagerly and returned by getInstance().
 */
package com.torravio.macentrega.data.cybersource.manager

import android.content.Context
import com.torravio.macentrega.data.cybersource.datasource.CyberSourceDataSource
import com.torravio.macentrega.data.cybersource.datasource.CyberSourceDataSourceImpl
import com.torravio.macentrega.data.cybersource.exception.CyberSourceException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CyberSourceManager(private val cyberSourceDataSource: CyberSourceDataSource) {

    /**
     * Stays empty until the first launched generation completes, so callers must not expect it
     * immediately.
     */
    var sessionId = ""

    fun generateSessionId(context: Context) {
        GlobalScope.launch {
            try {
                sessionId = cyberSourceDataSource.generateSessionId(context)

            } catch (e: CyberSourceException) {
                // On this failure the id keeps its previous value.
                e.printStackTrace()
            }
        }
    }

    companion object {
        private val mInstance: CyberSourceManager = CyberSourceManager(CyberSourceDataSourceImpl())

        @Synchronized
        fun getInstance(): CyberSourceManager {
            return mInstance
        }
    }
}
