/*
 * Wraps a single captured object for ten different continuation steps. then(Task) casts it to the
 * type each selected method expects and passes it on with the finished task. A selector paired
 * with the wrong kind of object fails with ClassCastException only when the continuation runs.
 * Selectors of 9 or more, or below 0, go to ParseInstallation.F.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import org.json.JSONObject;

// Forwards to the continuation chosen by selector, casting the captured value as it needs.
public final class k_2 implements Continuation {
  public final int selector;
  public final Object target;

  public k_2(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0: return EventuallyPin.G((EventuallyPin)target, task);
      case 1: return NetworkUserController.a((NetworkUserController) target, task);
      case 2: return OfflineStore.b0((String) target, task);
      case 3: return OfflineStore.OfflineEncoder.b((OfflineStore.OfflineEncoder)target, task);
      case 4: return OfflineStore.OfflineEncoder.a((JSONObject)target, task);
      case 5: return ParseCloudCodeController.a((ParseCloudCodeController)target, task);
      case 6: return ParseRequest.b((ParseRequest)target, task);
      case 7: return ParseUser.H((ParseUser.State)target, task);
      case 8: return ParseFile.b((ParseFile)target, task);
      default: return ParseInstallation.F((ParseInstallation)target, task);
    }
  }
}
