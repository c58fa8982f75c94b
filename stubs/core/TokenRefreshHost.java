// Stand-in for firebase-messaging's token-refresh owner (internal name); no job reaches it.
package core;

public class TokenRefreshHost {
    public Object refresher;
}
