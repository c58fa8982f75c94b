// Stand-in for Firebase Auth (FirebaseAuth): e-mail/password accounts kept in this process; results complete on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /**
     * Accounts and passwords live only in these maps for the life of the process, unlike Firebase
     * Auth, which keeps them on its service.
     */
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        Exception error = null;
        synchronized (this) {
            // A null or empty email only fails the returned task here, while Firebase Auth throws
            // IllegalArgumentException at once for an empty email or password.
            user = users.get(key(email));
            if (user == null) {
                // Every error here is a plain FirebaseAuthException, never a subclass such as
                // FirebaseAuthInvalidUserException as Firebase Auth gives, so instanceof checks on
                // those subclasses never match.
                error = new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
            } else if (!passwords.get(key(email)).equals(password)) {
                error = new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid.");
                user = null;
            } else {
                user.lastSignInTimestamp = System.currentTimeMillis();
                currentUser = user;
            }
        }
        return complete(user == null ? null : new AuthResult(user), error);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseUser user = null;
        Exception error = null;
        synchronized (this) {
            if (email == null || !email.contains("@")) {
                error = new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
            } else if (password == null || password.length() < 6) {
                error = new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.");
            } else if (users.containsKey(key(email))) {
                error = new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
            } else {
                long now = System.currentTimeMillis();
                user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email, now);
                users.put(key(email), user);
                passwords.put(key(email), password);
                currentUser = user;
            }
        }
        return complete(user == null ? null : new AuthResult(user), error);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        boolean known;
        synchronized (this) {
            known = email != null && users.containsKey(key(email));
        }
        // No mail leaves this stand-in; an unknown address fails as the service would.
        return complete(null, known ? null
                : new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    static <T> Task<T> complete(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                source.setException(error);
            } else {
                source.setResult(result);
            }
        });
        return source.getTask();
    }
}
