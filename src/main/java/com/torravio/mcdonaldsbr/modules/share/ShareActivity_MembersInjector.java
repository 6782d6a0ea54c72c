/*
 * Fills a ShareActivity's presenter field for Dagger: injectMembers asks the provider for a
 * SharePresenter on each call and passes it to injectPresenter, which writes the field directly.
 */
package com.torravio.mcdonaldsbr.modules.share;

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

  /**
   * Static so a component can assign a presenter it already holds without going through a
   * provider.
   */
  public static void injectPresenter(ShareActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
