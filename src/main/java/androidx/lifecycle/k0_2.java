/*
 * Mutable holder for a single PrefsQueue reference in field a.
 */
package androidx.lifecycle;

import messaging.PrefsQueue;

public final class k0_2 {
    public PrefsQueue a;
}
