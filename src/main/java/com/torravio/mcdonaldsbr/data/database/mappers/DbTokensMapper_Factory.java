/*
 * Supplies DbTokensMapper objects, which need no dependencies. create() always returns one shared
 * factory, while get() and newInstance() each build a new mapper.
 */
package com.torravio.mcdonaldsbr.data.database.mappers;

import dagger.internal.Factory;

public final class DbTokensMapper_Factory implements Factory<DbTokensMapper> {
  private static final DbTokensMapper_Factory INSTANCE = new DbTokensMapper_Factory();

  @Override
  public DbTokensMapper get() {
    return new DbTokensMapper();
  }

  public static DbTokensMapper_Factory create() {
    return INSTANCE;
  }

  public static DbTokensMapper newInstance() {
    return new DbTokensMapper();
  }
}
