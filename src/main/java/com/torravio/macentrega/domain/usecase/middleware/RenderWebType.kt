/*
 * Enumerates the render modes a DealerItem can use, each keyed by an integer code.
 */
package com.torravio.macentrega.domain.usecase.middleware

import java.io.Serializable

enum class RenderWebType(val type: Int) : Serializable {
  WEBVIEW(0),
  EXTERNAL(1);

  companion object {
    /**
     * Null or unmatched codes fall back to WEBVIEW, so 1 gives EXTERNAL and 2 gives WEBVIEW.
     */
    fun convertIntToEnum(type: Int?): RenderWebType {
      RenderWebType.values().forEach {
        if (it.type == type) {
          return it
        }
      }
      return WEBVIEW
    }
  }
}
