/*
 * Static entry point that queries the Totals class in the background and passes the result to a
 * ResultHandler built around the given callback.
 */
package network;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import app.collections.ResultHandler;

import listeners.ProfileCallback;

/**
 * Reads the totals row (Parse class "Totals": totaln, totalw, filecheck) for the dashboard
 * counters; ResultHandler kind 4 hands each row to the callback's dashboard.
 */
public final class ServerClient {

    private ServerClient() {
    }

    public static void fetch(ProfileCallback callback) {
        ResultHandler handler = new ResultHandler(callback, 4);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Totals");
        // An error is passed on as a null list, so the handler sees either the rows or null, never
        // the exception.
        query.findInBackground((objects, e) -> handler.invoke(e == null ? objects : null));
    }
}
