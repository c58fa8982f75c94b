// Stand-in for androidx.webkit boundary interface (webkit not on the class path); no job of the app reaches it.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
