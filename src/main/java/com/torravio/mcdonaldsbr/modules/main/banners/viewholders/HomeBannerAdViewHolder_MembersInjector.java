/*
 * Sets the single ActionDispatcher field of a HomeBannerAdViewHolder from a stored Provider.
 * injectMembers calls get once per holder, and the public static injectActionDispatcher lets other
 * code assign the field directly.
 */
package com.torravio.mcdonaldsbr.modules.main.banners.viewholders;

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

  public static void injectActionDispatcher(HomeBannerAdViewHolder instance,
      ActionDispatcher actionDispatcher) {
    // This is a direct field write, so the holder's field must not be private; a null dispatcher
    // is stored unchecked.
    instance.actionDispatcher = actionDispatcher;
  }
}
