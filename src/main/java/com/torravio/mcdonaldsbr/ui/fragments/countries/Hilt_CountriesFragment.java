package com.torravio.mcdonaldsbr.ui.fragments.countries;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.NFragmentCountriesBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects CountriesFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_CountriesFragment extends BaseBarOwnerFragment<NFragmentCountriesBinding> {
  private boolean injected = false;

  Hilt_CountriesFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CountriesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCountriesFragment(UnsafeCasts.<CountriesFragment>unsafeCast(this));
    }
  }
}
