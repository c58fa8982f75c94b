// Stand-in for androidx privacysandbox ads SourceRegistrationRequest (obfuscated name); no job of the app reaches it.
package compat;

public final class i_2 {
}
