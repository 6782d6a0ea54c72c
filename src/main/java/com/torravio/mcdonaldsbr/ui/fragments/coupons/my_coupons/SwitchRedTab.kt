/*
 * Tabs that split the generated coupons list into two groups.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons

enum class SwitchRedTab {
    Active,
    Inactive
}
