// Stand-in for a Google Mobile Ads result callback (invented name); no job of the app reaches it.
package data;

public interface ResultCallback {
}
