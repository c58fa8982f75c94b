/*
 * Provides one continuation shape for twenty steps in offline store, file controller, object,
 * pinning queue, database, user and installation code. Each step takes three captured values plus
 * the finished task. The values sit in the untyped fields value, key and target, and then(Task)
 * casts each one to the type its method needs, passing them in that method's declared order. Which
 * constructor filled the fields matters, because the constructors map their arguments to fields in
 * different orders.
 */
package com.parse;

import android.content.ContentValues;
import android.net.Uri;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONObject;

// Forwards to the continuation chosen by selector; each constructor stores its arguments in a different order.
public final class k0_2 implements Continuation {
  public final int selector;
  public final Object value;
  public final Object target;
  public final Object key;

  /**
   * Puts the database in target and the String in key. This matches cases such as 0, 15 and 16,
   * which read a ParseSQLiteDatabase from target and a String from key.
   */
  public k0_2(ParseSQLiteDatabase database, String key, Object value, int selector) {
    this.selector = selector;
    this.target = database;
    this.key = key;
    this.value = value;
  }

  /**
   * Stores the first argument in value and the second in target. For example, new k0_2(obj, ops,
   * name, 11) leaves obj in value, ops in target and name in key, which is exactly what case 11
   * casts.
   */
  public k0_2(Object target, Object value, Serializable key, int selector) {
    this.selector = selector;
    this.value = target;
    this.target = value;
    this.key = key;
  }

  public k0_2(Object key, Object value, Object target, int selector) {
    this.selector = selector;
    this.key = key;
    this.value = value;
    this.target = target;
  }

  /**
   * Stores value, key and target in parameter order, unlike the three-Object constructor above,
   * which takes key first.
   */
  public k0_2(Object value, Object key, Object target, int selector, boolean isSelector) {
    this.selector = selector;
    this.value = value;
    this.key = key;
    this.target = target;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return OfflineStore.u((String)key, (Capture)value, (ParseSQLiteDatabase)target, task);
      case 1:
        // Case 1 casts key to String[], so whichever constructor builds it must put a String array
        // in key. Java arrays are Serializable, so the second constructor's key slot accepts one.
        return OfflineStore.D((Capture)value, (ParseSQLiteDatabase)target, (String[])key, task);
      case 2:
        return OfflineStore.p0((ParseObject)key, (JSONObject)value, (HashMap)target, task);
      case 3:
        return OfflineStore.l((OfflineStore)key, (ArrayList)value, (ParseSQLiteDatabase)target, task);
      case 4:
        return OfflineStore.P((OfflineStore)key, (Capture)value, (ParseSQLiteDatabase)target, task);
      case 5:
        return OfflineStore.e((Capture)value, (OfflineQueryLogic.ConstraintMatcher)key, (ParseSQLiteDatabase)target, task);
      case 6:
        return OfflineStore.z((OfflineStore)key, (LinkedList)value, (ParseSQLiteDatabase)target, task);
      case 7:
        return ParseFileController.c((ParseFileController)key, (ParseFile.State)value, (File)target, task);
      case 8:
        return ParseFileController.a((ParseFileController)key, (ParseFile.State)value, (Uri)target, task);
      case 9:
        return ParseFileController.b((ParseFileController)key, (ParseFile.State)value, (byte[])target, task);
      case 10:
        return ParseObject.e((ParseObject)key, (ParseObject.State)value, (ParseOperationSet)target, task);
      case 11:
        return ParseObject.A((ParseObject)value, (ParseOperationSet)target, (String)key, task);
      case 12:
        return ParsePinningEventuallyQueue.j((ParsePinningEventuallyQueue)value, (EventuallyPin)target, (String)key, task);
      case 13:
        return ParsePinningEventuallyQueue.q((ParsePinningEventuallyQueue)value, (String)key, (TaskCompletionSource)target, task);
      case 14:
        return ParsePinningEventuallyQueue.l((ParsePinningEventuallyQueue)key, (EventuallyPin)value, (ParseOperationSet)target, task);
      case 15:
        return ParseSQLiteDatabase.j((ParseSQLiteDatabase)target, (String)key, (String[])value, task);
      case 16:
        return ParseSQLiteDatabase.p((ParseSQLiteDatabase)target, (String)key, (ContentValues)value, task);
      case 17:
        return ParseUser.G((ParseUser)value, (ParseOperationSet)target, (String)key, task);
      case 18:
        return ParseFile.g((ParseFile)key, (ProgressCallback)value, (TaskCompletionSource)target, task);
      // Every selector of 19 or more, or below 0, reaches ParseInstallation.G. That method needs
      // an installation in value, a String in key and a Task in target.
      default:
        return ParseInstallation.G((ParseInstallation)value, (String)key, (Task)target, task);
    }
  }
}
