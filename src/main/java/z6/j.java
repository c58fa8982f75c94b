/*
 * Binder interface with two callbacks that each receive a Status.
 */
package z6;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface j extends IInterface {
  void v(Status status);

  void zbc(Status status);
}
