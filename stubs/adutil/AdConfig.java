// Stand-in for Google Mobile Ads banner loader configuration (invented name); no job of the app reaches it.
package adutil;

public class AdConfig {
}
