// Stand-in for Google Mobile Ads MediaContent (obfuscated name r5.o_2); no job of the app reaches it.
package r5;

public interface o_2 {
}
