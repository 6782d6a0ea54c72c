/*
 * Names the two sides of a two-way switch: Active and Inactive.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.views

enum class SwitchRedTab {
    Active, Inactive
}
