/*
 * Extends the Datadog OkHttp interceptor so that the cached user's McID is added as a span tag for
 * each intercepted request. The parent's handling runs afterwards in every case, whether or not a
 * tag was added.
 */
package com.norvevex.mcdonalds.analytics_ui.logs

import com.datadog.android.DatadogInterceptor
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_domain.User

import io.opentracing.Span

import javax.inject.Inject

import okhttp3.Request
import okhttp3.Response

class DataDogCustomInterceptor @Inject constructor(
    private val userCacheDataSource: UserCacheDataSource
) : DatadogInterceptor() {

    override fun onRequestIntercepted(
        request: Request,
        span: Span?,
        response: Response?,
        throwable: Throwable?
    ) {
        // Without a span there is nothing to tag, so the user cache is only read when a span
        // exists.
        if (span != null) {
            val user: User? = userCacheDataSource.getUser()

            // If no user is cached, the span goes on untagged.
            user?.let {
                span.setTag("User McID", user.mcId)
            }
        }

        // This is called after tagging, so the tag is already on the span when the base class
        // processes it.
        super.onRequestIntercepted(request, span, response, throwable)
    }

}
