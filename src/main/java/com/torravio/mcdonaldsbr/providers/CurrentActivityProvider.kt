/*
 * Exposes the current activity as a FragmentActivity, set up through Bootstrap.
 */
package com.torravio.mcdonaldsbr.providers

import androidx.fragment.app.FragmentActivity

interface CurrentActivityProvider : Bootstrap {
    val activity: FragmentActivity?
}
