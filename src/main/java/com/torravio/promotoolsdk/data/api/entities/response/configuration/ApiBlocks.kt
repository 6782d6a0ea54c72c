/*
 * Block entry pairing a type string with its ApiContent, listed in ApiPrizeDrawOK.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiBlocks(
        val type: String,
        val content: ApiContent
                    )
