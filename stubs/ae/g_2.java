// Stand-in for kotlinx.coroutines Flow (obfuscated name ae.g_2); no job of the app reaches it.
package ae;

public interface g_2 {
}
