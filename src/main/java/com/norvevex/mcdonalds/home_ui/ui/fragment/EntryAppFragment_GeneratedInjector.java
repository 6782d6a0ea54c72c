/*
 * Declares a hook that hands an EntryAppFragment to a component for member injection.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment;

public interface EntryAppFragment_GeneratedInjector {
  void injectEntryAppFragment(EntryAppFragment entryAppFragment);
}
