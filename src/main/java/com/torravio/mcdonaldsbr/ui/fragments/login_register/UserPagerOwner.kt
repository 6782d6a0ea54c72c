/*
 * Lets the owner of a pager switch its visible page by position.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register

interface UserPagerOwner {
	fun setCurrentItem(position: Int)
}
