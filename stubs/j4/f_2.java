// Stand-in for Glide RequestOptions (obfuscated name j4.f_2); no job of the app reaches it.
package j4;

public class f_2 extends a_2 {
}
