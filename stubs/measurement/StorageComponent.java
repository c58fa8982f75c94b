// Stand-in for Google Analytics (play-services-measurement, not served) local storage component (invented name); no job of the app reaches it.
package measurement;

public class StorageComponent extends ComponentHost {
    public StorageComponent(Object core) {
        super(core);
    }

    public void reset() {
    }
}
