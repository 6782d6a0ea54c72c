/*
 * Callable that, on each invocation, sends the CheckEmailOptinAsInitialValue action to the
 * RegisterViewModel it was given.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal class CheckCpfBoxOptinDispatch(
  private val viewModel: RegisterViewModel
) : () -> Unit {
  override operator fun invoke() = viewModel.sendAction(
      action = RegisterViewContract.UiAction.CheckEmailOptinAsInitialValue
  )
}
