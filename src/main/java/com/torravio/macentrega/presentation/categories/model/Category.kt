/*
 * Holds a category's display data, with empty defaults for every field, and supplies itself
 * through the ReturnDTO contract.
 */
package com.torravio.macentrega.presentation.categories.model

import com.torravio.macentrega.dto.ReturnDTO

data class Category(
    val id: Int = 0,
    val name: String = "",
    val hasChildren: Boolean = false,
    val url: String = "",
    val imgUrl: String = "") : ReturnDTO<Category> {

  /**
   * Returns this same instance rather than a copy.
   */
  override fun getReturn(): Category {
    return this
  }
}
