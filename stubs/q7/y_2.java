// Stand-in for FIDO request options (obfuscated name q7.y_2); no job of the app reaches it.
package q7;

public class y_2 {
}
