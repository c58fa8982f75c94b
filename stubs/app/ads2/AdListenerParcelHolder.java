// Stand-in for Google Mobile Ads correlation id provider binder (invented name); no job of the app reaches it.
package app.ads2;

public class AdListenerParcelHolder {
}
