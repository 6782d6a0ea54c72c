/*
 * Tab listener with a default no-op reselect; implementers must supply only the selected and
 * unselected handlers.
 */
package com.torravio.mcdonaldsbr.ui.commons

import com.google.android.material.tabs.TabLayout

interface TabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?)

    override fun onTabSelected(tab: TabLayout.Tab?)
}
