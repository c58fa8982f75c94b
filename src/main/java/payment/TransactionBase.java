/*
 * An abstract BaseModel subclass that adds no members of its own.
 */
package payment;

import models.BaseModel;

public abstract class TransactionBase extends BaseModel {

}
