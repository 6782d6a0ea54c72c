/*
 * Carries a web view component's settings, including an optional String callback and a starting
 * URL.
 */
package com.valrenix.components.models.webView

import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * Both sizes default to -1, and onChange is nullable, so it needs a safe call when invoked.
 */
data class StatelessWebViewComponentViewModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -1,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    val onChange: ((String) -> Unit)? = null,
    val initial_url: String? = null
) : ComponentViewModel()
