/*
 * Limit setting with an active flag and integer min and max bounds.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiLimit(
        val active: Boolean,
        val min: Int,
        val max: Int
                   )
