/*
 * Mutable holder for a single url string, null until it is assigned.
 */
package app.reader;

public final class UrlHolder {
    public String url;
}
