// Stand-in for Google Analytics (play-services-measurement, not served) init parameters (invented name); no job of the app reaches it.
package measurement;

public class InitParams {
    public InitConfig initConfig;
    public long startTime;
}
