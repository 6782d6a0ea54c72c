/*
 * Contract for starting dynamic link handling with a host activity.
 */
package com.torravio.mcdonaldsbr.dynamiclinks

import androidx.fragment.app.FragmentActivity

interface DynamicLinksManager {
  fun init(act: FragmentActivity)
}
