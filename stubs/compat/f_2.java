// Stand-in for androidx privacysandbox ads MeasurementManager (obfuscated name); no job of the app reaches it.
package compat;

public abstract class f_2 {
}
