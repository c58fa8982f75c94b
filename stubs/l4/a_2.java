// Stand-in for an API value (obfuscated name l4.a_2); no job of the app reaches it.
package l4;

public class a_2 extends c_2 {
}
