/*
 * Supplies a HomeBannerAdViewHolder with its ActionDispatcher through Dagger's MembersInjector
 * contract. The holder already exists when injectMembers is called, and the field is filled
 * afterwards.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBannerAdViewHolder_MembersInjector implements MembersInjector<HomeBannerAdViewHolder> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public HomeBannerAdViewHolder_MembersInjector(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  public static MembersInjector<HomeBannerAdViewHolder> create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new HomeBannerAdViewHolder_MembersInjector(actionDispatcherProvider);
  }

  @Override
  public void injectMembers(HomeBannerAdViewHolder instance) {
    injectActionDispatcher(instance, actionDispatcherProvider.get());
  }

  /**
   * Stores the given dispatcher as is, with no null check, which lets callers set the field
   * directly without a provider.
   */
  public static void injectActionDispatcher(HomeBannerAdViewHolder instance,
      ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }
}
