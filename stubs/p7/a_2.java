// Stand-in for FIDO API client (obfuscated name p7.a_2); no job of the app reaches it.
package p7;

public class a_2 {
}
