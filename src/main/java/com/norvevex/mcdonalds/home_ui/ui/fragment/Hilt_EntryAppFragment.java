package com.norvevex.mcdonalds.home_ui.ui.fragment;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects EntryAppFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_EntryAppFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_EntryAppFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EntryAppFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEntryAppFragment(UnsafeCasts.<EntryAppFragment>unsafeCast(this));
    }
  }
}
