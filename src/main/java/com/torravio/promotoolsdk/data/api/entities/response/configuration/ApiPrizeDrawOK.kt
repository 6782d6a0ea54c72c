/*
 * Wraps a list of ApiBlocks, each pairing a type with its content.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiPrizeDrawOK(
        val blocks: List<ApiBlocks>
                         )
