// Stand-in for Google Analytics (play-services-measurement, not served) flags (invented name); no job of the app reaches it.
package measurement;

public final class MeasurementFlags {
    public static final Flag triggerUris = new Flag(Boolean.FALSE);
    public static final Flag triggerBootDelay = new Flag(30);
    public static final Flag uploadDelay = new Flag(3600000L);
    public static final Flag healthMonitorWindow = new Flag(86400000L);

    private MeasurementFlags() {
    }

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object get(Object override) {
            return override != null ? override : value;
        }
    }
}
