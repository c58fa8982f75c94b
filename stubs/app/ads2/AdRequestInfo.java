// Stand-in for Google Mobile Ads (not served) AdRequest internals (invented name); no job of the app reaches it.
package app.ads2;

public class AdRequestInfo {
}
