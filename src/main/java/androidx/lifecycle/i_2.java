package androidx.lifecycle;

import state.StateRegistry;

/**
 * Implementations supply the StateRegistry; this interface declares nothing else.
 */
public interface i_2 {
    StateRegistry b();
}
