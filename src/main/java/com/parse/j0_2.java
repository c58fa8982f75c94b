/*
 * Implements OfflineStore's database callable so a query can run against a ParseSQLiteDatabase. It
 * carries the store, a key string, the query state and a user. call passes all four plus the
 * database to p for selector 0, or to h otherwise.
 */
package com.parse;

// Runs the query callable chosen by selector.
public final class j0_2 implements OfflineStore.SQLiteDatabaseCallable {
  public final String key;
  public final OfflineStore store;
  public final ParseQuery.State state;
  public final ParseUser user;
  public final int selector;

  public j0_2(OfflineStore store, String key, ParseQuery.State state, ParseUser user, int selector) {
    this.selector = selector;
    this.store = store;
    this.key = key;
    this.state = state;
    this.user = user;
  }

  @Override
  public final Object call(ParseSQLiteDatabase database) {
    switch (selector) {
      case 0:
        return OfflineStore.p(this.store, this.key, this.state, this.user, database);
      default:
        return OfflineStore.h(this.store, this.key, this.state, this.user, database);
    }
  }
}
