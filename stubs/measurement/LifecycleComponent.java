// Stand-in for Google Analytics (play-services-measurement, not served) lifecycle component (invented name); no job of the app reaches it.
package measurement;

public class LifecycleComponent extends ComponentHost {
    public LifecycleComponent(Object core) {
        super(core);
    }

    public void createComponent() {
        create();
    }
}
