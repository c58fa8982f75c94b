// Stand-in for Firebase datatransport's TransportBackend (invented name); no job reaches it.
package app.transport.impl;

import app.common.EventPayload;

public interface EventBackend {
    Object decorate(EventPayload payload);
}
