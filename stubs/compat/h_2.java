// Stand-in for androidx privacysandbox ads WebTriggerRegistrationRequest (obfuscated name); no job of the app reaches it.
package compat;

public final class h_2 {
}
