/*
 * LiveData observation helpers for activities, fragments and views, all routed through one private
 * function. That function removes every observer the owner had on the LiveData before adding the
 * new one, so repeated calls for the same owner leave a single active observer.
 */
package com.torravio.mcdonalds.ui.extensions

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T, L : LiveData<T>> AppCompatActivity.observe(
    liveData: L,
    body: (T?) -> Unit
) {
  try {
    observeViewLifecycleOwner(liveData, body, this)
  } catch (e: IllegalStateException) {
    observeViewLifecycleOwner(liveData, body, this)
  }
}

fun <T, L : LiveData<T>> Fragment.observe(
    liveData: L,
    body: (T?) -> Unit
) {
  try {
    observeViewLifecycleOwner(liveData, body, this.viewLifecycleOwner)
  } catch (e: IllegalStateException) {
    // The view lifecycle owner is not available yet, fall back to the fragment itself
    observeViewLifecycleOwner(liveData, body, this)
  }
}

fun <T, L : LiveData<T>> View.observe(
    liveData: L,
    lifecycleOwner: LifecycleOwner,
    body: (T?) -> Unit
) {
  observeViewLifecycleOwner(liveData, body, lifecycleOwner)
}

private fun <T, L : LiveData<T>> observeViewLifecycleOwner(
    liveData: L,
    body: (T?) -> Unit,
    lifecycleOwner: LifecycleOwner
) {
  // This also removes observers registered for the same owner elsewhere, not only those added by
  // these helpers.
  liveData.removeObservers(lifecycleOwner)
  liveData.observe(lifecycleOwner) { body.invoke(it) }
}
