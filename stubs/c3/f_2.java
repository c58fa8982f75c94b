// Stand-in for androidx.webkit JavaScriptReplyProxyImpl (obfuscated name c3.f_2); no job of the app reaches it.
package c3;

public class f_2 {
}
