/*
 * Block content made of a single map of text strings keyed by String.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiContent(
        val text: Map<String,String>
                    )
