// Stand-in for Firebase Realtime Database (DatabaseException): an invalid key or value.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
