// Stand-in for WorkManager BatteryChargingTracker (obfuscated name j3.a_2); no job of the app reaches it.
package j3;

public class a_2 {
}
