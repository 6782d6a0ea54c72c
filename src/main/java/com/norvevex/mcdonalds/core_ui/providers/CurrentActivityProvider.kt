/*
 * Exposes the current FragmentActivity, if any, alongside the Bootstrap startup hook.
 */
package com.norvevex.mcdonalds.core_ui.providers

import androidx.fragment.app.FragmentActivity

interface CurrentActivityProvider : Bootstrap {

    val activity: FragmentActivity?
}
