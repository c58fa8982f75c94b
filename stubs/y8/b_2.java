// Stand-in for an unidentified library value wrapper under an obfuscated name; no job reaches it.
package y8;

public class b_2 extends d_2 {
    public final long offset;
    public final d_2 value;

    public b_2(long offset, d_2 value) {
        this.offset = offset;
        this.value = value;
    }
}
