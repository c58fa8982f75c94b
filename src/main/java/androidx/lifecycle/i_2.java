/*
 * Declares one accessor, b, that returns a SavedStateRegistry.
 */
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public interface i_2 {
    SavedStateRegistry b();
}
