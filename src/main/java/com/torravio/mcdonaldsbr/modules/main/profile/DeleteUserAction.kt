/*
 * Wraps the presenter's user deletion as a callback that takes no arguments.
 */
package com.torravio.mcdonaldsbr.modules.main.profile

import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionPresenter

internal class DeleteUserAction(private val presenter: ProfileSectionPresenter) : () -> Unit {

    override fun invoke() = presenter.deleteUser()
}
