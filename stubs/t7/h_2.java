// Stand-in for Google Analytics' consent-source enum under an obfuscated name (play-services-measurement, not served); no job reaches it.
package t7;

public enum h_2 {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char a;

    h_2(char a) {
        this.a = a;
    }
}
