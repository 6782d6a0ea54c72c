/*
 * Answer entry with an active flag and a map of text strings keyed by String.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiAnswer(
        val active: Boolean,
        val text: Map<String,String>
                     )
