/*
 * Builds the action mapper on request by pulling one social, one passbook and one download realm
 * helper from their providers and handing them to the module's provider method. The constructor
 * only stores the module and the three providers, and nothing is created until get() runs. Each
 * get() delegates to the module again, and this class keeps no cached result. create() is a static
 * shortcut for the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;

import es.torravio.zeus.coupons.datasources.db.mappers.DbActionDownloadRealm;
import es.torravio.zeus.coupons.datasources.db.mappers.DbActionMapper;
import es.torravio.zeus.coupons.datasources.db.mappers.DbActionPassbookRealm;
import es.torravio.zeus.coupons.datasources.db.mappers.DbActionSocialRealm;

import javax.inject.Provider;

public final class BbddMapperModule_ProvideDbActionMapperFactory
        implements Factory<DbActionMapper> {
  private final BbddMapperModule module;
  private final Provider<DbActionSocialRealm> dbActionSocialRealmProvider;
  private final Provider<DbActionPassbookRealm> dbActionPassbookRealmProvider;
  private final Provider<DbActionDownloadRealm> dbActionDownloadRealmProvider;

  public BbddMapperModule_ProvideDbActionMapperFactory(
      BbddMapperModule module,
      Provider<DbActionSocialRealm> dbActionSocialRealmProvider,
      Provider<DbActionPassbookRealm> dbActionPassbookRealmProvider,
      Provider<DbActionDownloadRealm> dbActionDownloadRealmProvider) {
    // These asserts run only when assertions are enabled at runtime; without them a null provider
    // is stored and fails later at get().
    assert module != null;
    this.module = module;
    assert dbActionSocialRealmProvider != null;
    this.dbActionSocialRealmProvider = dbActionSocialRealmProvider;
    assert dbActionPassbookRealmProvider != null;
    this.dbActionPassbookRealmProvider = dbActionPassbookRealmProvider;
    assert dbActionDownloadRealmProvider != null;
    this.dbActionDownloadRealmProvider = dbActionDownloadRealmProvider;
  }

  @Override
  public DbActionMapper get() {
    // Each call asks all three providers afresh and then calls the module method, so this class
    // alone never hands back a remembered mapper.
    DbActionMapper provided =
        module.provideDbActionMapper(
            dbActionSocialRealmProvider.get(),
            dbActionPassbookRealmProvider.get(),
            dbActionDownloadRealmProvider.get());
    // A null from the module method becomes an immediate NullPointerException instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DbActionMapper> create(
      BbddMapperModule module,
      Provider<DbActionSocialRealm> dbActionSocialRealmProvider,
      Provider<DbActionPassbookRealm> dbActionPassbookRealmProvider,
      Provider<DbActionDownloadRealm> dbActionDownloadRealmProvider) {
    return new BbddMapperModule_ProvideDbActionMapperFactory(
        module,
        dbActionSocialRealmProvider,
        dbActionPassbookRealmProvider,
        dbActionDownloadRealmProvider);
  }
}
