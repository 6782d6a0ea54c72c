/*
 * Selects how a web dealer link is rendered from an integer code.
 */
package com.torravio.domain.hub

import java.io.Serializable

enum class RenderWebType(val type: Int) : Serializable {
  WEBVIEW(0), EXTERNAL(1);

  companion object {

    /**
     * Null or any code other than 0 or 1 returns WEBVIEW. For example, 1 gives EXTERNAL and 2
     * gives WEBVIEW.
     */
    fun convertIntToEnum(type: Int?): RenderWebType {
      RenderWebType.values().forEach {
        if (type != null && it.type == type) {
          return it
        }
      }

      return RenderWebType.WEBVIEW
    }
  }
}
