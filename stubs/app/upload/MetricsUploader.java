// Stand-in for Firebase datatransport metrics uploader (invented name); no job of the app reaches it.
package app.upload;

import app.persistence.EventStore;

public class MetricsUploader {
    public EventStore store;
}
