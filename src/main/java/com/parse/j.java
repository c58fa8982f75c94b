/*
 * Serves as one continuation shape for twenty-five steps across user, query, offline store,
 * command cache, pinning queue, database, cloud, file and object code. Two captured values are
 * stored untyped, and then(Task) casts them to the types the selected static method expects before
 * passing them on with the finished task. The casts happen only when the continuation runs, so the
 * selector and the two values must be built to match. A mismatched pair fails with
 * ClassCastException at that point, not at construction.
 */
package com.parse;

import android.database.sqlite.SQLiteOpenHelper;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

// Forwards to the continuation chosen by selector, casting the two captured values as it needs.
public final class j implements Continuation {
  public final int selector;
  /**
   * Always the first argument of the target method, and its type depends on the selector: a
   * CachedCurrentUserController for 0, a String for 17.
   */
  public final Object first;
  /**
   * The second argument of the target method, cast according to the selector. For selectors 0, 20
   * and 23 it is itself a Task, separate from the one passed to then.
   */
  public final Object second;

  public j(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return CachedCurrentUserController.d((CachedCurrentUserController)first, (Task)second, task);
      case 1:
        return NetworkQueryController.d((ParseQuery.State)first, (ParseRESTQueryCommand)second, task);
      case 2:
        return NetworkUserController.b((NetworkUserController)first, (ParseRESTUserCommand)second, task);
      case 3:
        return OfflineObjectStore.a((OfflineObjectStore)first, (ParseObject)second, task);
      case 4:
        return OfflineObjectStore.c((ParseObjectStore)first, (ParseObjectStore)second, task);
      case 5:
        return OfflineQueryLogic.SubQueryMatcher.a((OfflineQueryLogic.SubQueryMatcher) first, (ParseObject) second, task);
      case 6:
        return OfflineStore.K((TaskCompletionSource)first, (ParseObject)second, task);
      case 7:
        return OfflineStore.v((OfflineStore.SQLiteDatabaseCallable)first, (ParseSQLiteDatabase)second, task);
      case 8:
        return OfflineStore.B((TaskCompletionSource)first, (String)second, task);
      case 9:
        return OfflineStore.d((ParseQuery.State)first, (ParseSQLiteDatabase)second, task);
      case 10:
        return OfflineStore.c0((List)first, (Capture)second, task);
      case 11:
        return OfflineStore.g0((OfflineStore)first, (String)second, task);
      case 12:
        return OfflineStore.T((OfflineStore)first, (LinkedList)second, task);
      case 13:
        return ParseCommandCache.a((ParseRESTCommand)first, (TaskCompletionSource)second, task);
      case 14:
        return ParsePinningEventuallyQueue.f((ParsePinningEventuallyQueue)first, (String)second, task);
      case 15:
        return ParsePinningEventuallyQueue.k((ParsePinningEventuallyQueue)first, (TaskCompletionSource)second, task);
      case 16:
        return ParseSQLiteDatabase.z((ParseSQLiteDatabase)first, (SQLiteOpenHelper)second, task);
      case 17:
        return ParseCloud.a((String)first, (Map)second, task);
      case 18:
        return ParseFile.a((ParseFile)first, (TaskCompletionSource)second, task);
      case 19:
        return ParseObject.v((ArrayList)first, (String)second, task);
      case 20:
        return ParseObject.x((ArrayList)first, (Task)second, task);
      case 21:
        return ParseObject.y((ParseACL)first, (ParseUser)second, task);
      case 22:
        return ParseQuery.j((ParseQuery)first, (TaskCompletionSource)second, task);
      case 23:
        return ParseUser.I((ParseUser)first, (Task)second, task);
      // Selector 24 and every value not listed above land here, so the pair must be a ParseUser
      // followed by a String.
      default:
        return ParseUser.M((ParseUser)first, (String)second, task);
    }
  }
}
