// Stand-in for an unidentified library value type under an obfuscated name; no job reaches it.
package y8;

public class j extends d_2 {
}
