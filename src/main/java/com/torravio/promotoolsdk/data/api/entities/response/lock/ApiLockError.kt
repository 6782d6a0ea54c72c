/*
 * Error body of a lock response: numeric code plus messaget text.
 */
package com.torravio.promotoolsdk.data.api.entities.response.lock

data class ApiLockError(val code: Int,
                        val messaget: String = "")
