// Stand-in for androidx privacysandbox ads DeletionRequest (obfuscated name); no job of the app reaches it.
package compat;

public final class a_2 {
}
