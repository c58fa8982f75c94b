// Stand-in for androidx.webkit boundary interface (webkit not on the class path); no job of the app reaches it.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerFactory);
}
