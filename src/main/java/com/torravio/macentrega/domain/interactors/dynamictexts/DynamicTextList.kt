/*
 * Holds text lists by string key for the kache cache under one fixed key, with a lifetime of
 * 600000 ms (ten minutes).
 */
package com.torravio.macentrega.domain.interactors.dynamictexts

import com.mskn73.kache.Kacheable
import com.mskn73.kache.annotations.KacheLife

@KacheLife(expiresTime = 10 * 60 * 1000L)
class DynamicTextList(val dynamicText: Map<String, List<String>>) : Kacheable  {

    override val key: String = DYNAMIC_TEXT_LIST

    companion object {
        const val DYNAMIC_TEXT_LIST = "DynamicTextList"
    }
}
