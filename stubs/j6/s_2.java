// Stand-in for Google Mobile Ads webview (obfuscated name j6.s_2); no job of the app reaches it.
package j6;

public class s_2 {
}
