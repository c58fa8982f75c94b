// Stand-in for Firebase components' ComponentFactory (firebase-components internal name); no job reaches it.
package app.components;

import app.container.ComponentContainer;

public interface ComponentFactory {
    Object createComponents(ComponentContainer container);
}
