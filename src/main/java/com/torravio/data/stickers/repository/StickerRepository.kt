/*
 * Passes both sticker requests straight to the injected data source and returns its Either results
 * unchanged, with no caching or mapping.
 */
package com.torravio.data.stickers.repository

import com.torravio.data.stickers.datasource.StickerDataSource

class StickerRepository(private val stickerDataSource: StickerDataSource) {
    suspend fun retrieveStickers() = stickerDataSource.retrieveStickers()

    suspend fun retrieveIndicoStickers(stickersPack: String) = stickerDataSource.retrieveIndicoStickers(stickersPack)
}
