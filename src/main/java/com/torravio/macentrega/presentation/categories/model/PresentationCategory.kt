package com.torravio.macentrega.presentation.categories.model

import com.torravio.macentrega.dto.ReturnDTO

/**
 * Same data as domain model but with presentation specific traits.
 */
data class PresentationCategory(
        val id: Int = 0,
        val name: String = "",
        val hasChildren: Boolean = false,
        val url: String = "",
        val imgUrl: String = "",
        val children: List<PresentationCategory> = listOf()
): ReturnDTO<PresentationCategory> {
    /**
     * Returns the same instance rather than a copy; it is safe to share because every field is
     * read-only.
     */
    override fun getReturn(): PresentationCategory = this
}
