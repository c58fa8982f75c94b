// Stand-in for Firebase Auth (FirebaseUser): one account of the in-process FirebaseAuth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private String displayName;
    private final long creationTimestamp;
    long lastSignInTimestamp;

    FirebaseUser(String uid, String email, long creationTimestamp) {
        this.uid = uid;
        this.email = email;
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = creationTimestamp;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public FirebaseUserMetadata getMetadata() {
        return new FirebaseUserMetadata(creationTimestamp, lastSignInTimestamp);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (this) {
            // A null name leaves the old one in place here, while in Firebase Auth a request built
            // with setDisplayName(null) clears it.
            if (request.getDisplayName() != null) {
                displayName = request.getDisplayName();
            }
        }
        return FirebaseAuth.complete(null, null);
    }
}
