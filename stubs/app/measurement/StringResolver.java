// Stand-in for a Google Analytics string lookup interface (invented name); no job of the app reaches it.
package app.measurement;

public interface StringResolver {
    String resolveString(String key, String fallback);
}
