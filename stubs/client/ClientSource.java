// Stand-in for the Firebase Auth (not served) reCAPTCHA client source (invented name); no job of the app reaches it.
package client;

public final class ClientSource {
}
