// Stand-in for PRDownloader's OnCancelListener under an obfuscated name.
package p4;

public interface a_2 extends transfer.CancelListener {
}
