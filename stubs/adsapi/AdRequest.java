// Stand-in for Google Mobile Ads' AdRequest holder of its request info (invented name); no job of the app reaches it.
package adsapi;

public class AdRequest {
    public Object requestInfo;
}
