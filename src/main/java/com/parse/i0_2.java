package com.parse;

// Runs the database callable chosen by selector; value is a ParseObject or a String.
public final class i0_2 implements OfflineStore.SQLiteDatabaseCallable {

  public final OfflineStore store;
  public final Object value;
  public final int selector;

  public i0_2(OfflineStore store, Object value, int selector) {
    this.selector = selector;
    this.store = store;
    this.value = value;
  }

  @Override
  public final Object call(ParseSQLiteDatabase database) {
    switch (selector) {
      case 0: return OfflineStore.a0(this.store, (ParseObject)this.value, database);
      default: return OfflineStore.d0(this.store, (String)this.value, database);
    }
  }

}
