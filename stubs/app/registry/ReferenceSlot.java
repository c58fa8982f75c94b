// Stand-in for a library reference holder (invented name); no job of the app reaches it.
package app.registry;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceSlot {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
