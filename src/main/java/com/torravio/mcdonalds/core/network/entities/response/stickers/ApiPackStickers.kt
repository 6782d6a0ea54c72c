/*
 * Sticker pack payload whose toPackStickers call returns a new, empty JSONObject.
 */
package com.torravio.mcdonalds.core.network.entities.response.stickers

import org.json.JSONObject

class ApiPackStickers {
    fun toPackStickers(): JSONObject {
        return JSONObject()
    }

}
