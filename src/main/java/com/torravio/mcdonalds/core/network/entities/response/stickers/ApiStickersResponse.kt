/*
 * Binds BaseApiResponse to ApiPackStickers as the typed sticker pack response.
 */
package com.torravio.mcdonalds.core.network.entities.response.stickers

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiStickersResponse : BaseApiResponse<ApiPackStickers>()
