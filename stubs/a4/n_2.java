// Stand-in for Glide DefaultImageHeaderParser.Reader (obfuscated name a4.n_2); no job of the app reaches it.
package a4;

public interface n_2 {
    int j() throws m_2;

    short s() throws m_2;

    long skip(long count);

    int w(int length, byte[] bytes);
}
