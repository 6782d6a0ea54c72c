/*
 * Prepares a topic request whose query string is fixed to a limit of 10 and page 0, and returns
 * the request for chaining.
 */
package com.oblazo.android.inapp.api.request

import android.content.Context

import com.oblazo.android.commons.api.requests.BaseRequest

class InAppTopicRequest(context: Context) : BaseRequest(context) {

    fun getTopics(): BaseRequest {
        this.params = this.createQueryString()
        return this
    }

    private fun createQueryString(): String {
        var header = "limit=10&page=0"
        return header
    }
}
