/*
 * Hides the soft keyboard for a fragment's window, doing nothing when the fragment has no activity
 * or view.
 */
package com.torravio.mcdonalds.ui.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.closeKeyboard() {
  val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager
  imm?.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
}
