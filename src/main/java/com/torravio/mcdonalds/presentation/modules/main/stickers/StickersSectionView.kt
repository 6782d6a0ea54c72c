/*
 * Callbacks for a stickers screen: saving raw pack JSON under an id suffix, showing or adding a
 * parsed pack, and signalling errors.
 */
package com.torravio.mcdonalds.presentation.modules.main.stickers

import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.domain.entities.stickers.StickerPack

interface StickersSectionView : BaseView {

    fun addToWhatsapp(stickerPack: StickerPack)
    fun updateStickerList(stickerPack: StickerPack)
    fun showError()
    fun saveStickerFile(jsonResult: String, fileNameSuffix: String)
}
