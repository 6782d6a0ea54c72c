/*
 * Reads stored tokens off the main thread and hands the customer token to a callback. The lookup
 * runs on Dispatchers.IO in a new scope, so the callback runs on an IO thread and callers must
 * switch threads before touching UI. A Left result or a missing token both reach the callback as
 * null.
 */
package com.torravio.mcdonalds.core.utils

import arrow.core.Either
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.domain.auth.Tokens
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TokenHelper @Inject constructor(
    private val authDatabaseDataSource: AuthDatabaseDataSource
) {

    fun getCustomerAccessTokenMcDonaldsV3(onResult: (String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val tokenDomain = authDatabaseDataSource.retrieveTokens()
            val data: Tokens? = when (tokenDomain) {
                is Either.Right -> tokenDomain.value
                is Either.Left -> null
            }
            onResult.invoke(data?.customerToken)
        }
    }
}
