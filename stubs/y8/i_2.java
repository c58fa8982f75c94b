// Stand-in for an unidentified library interface under an obfuscated name; no job reaches it.
package y8;

public interface i_2 {
    long j();
}
