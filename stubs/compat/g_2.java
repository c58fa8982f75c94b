// Stand-in for androidx privacysandbox ads WebSourceRegistrationRequest (obfuscated name); no job of the app reaches it.
package compat;

public final class g_2 {
}
