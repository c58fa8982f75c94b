// Stand-in for androidx core MenuHostHelper (internal name); no job reaches it.
package widgets;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuProviders {
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
}
