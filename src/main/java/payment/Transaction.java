/*
 * Declares a transaction with an amount and a type, plus a shared default Variant.
 */
package payment;

import common.Variant;

public interface Transaction {

  public static final Variant DEFAULT = new Variant(28);

  int getAmount();

  String getType();
}
