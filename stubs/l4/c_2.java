// Stand-in for an API value (obfuscated name l4.c_2); no job of the app reaches it.
package l4;

public class c_2 {
}
