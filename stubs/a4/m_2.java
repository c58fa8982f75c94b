// Stand-in for Glide DefaultImageHeaderParser.Reader.EndOfFileException (obfuscated name a4.m_2); no job of the app reaches it.
package a4;

import java.io.IOException;

public class m_2 extends IOException {
}
