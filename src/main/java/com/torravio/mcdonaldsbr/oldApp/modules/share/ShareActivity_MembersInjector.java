/*
 * Sets a ShareActivity's presenter field from a Dagger provider. create wraps the provider, and
 * injectMembers asks it for a presenter on each call. The static injectPresenter does the direct
 * field write, so the activity's field must not be private.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.share;

import com.torravio.mcdonalds.presentation.modules.share.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public ShareActivity_MembersInjector(Provider<SharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<SharePresenter> presenterProvider) {
    return new ShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
