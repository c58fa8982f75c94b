/*
 * Serializable holder of two mutable byte counts, current and total, with a readable toString;
 * both counts start at zero.
 */
package app.transfer;

import java.io.Serializable;

public final class Progress implements Serializable {
    public long currentBytes;
    public long totalBytes;

    @Override
    public final String toString() {
        return "Progress{currentBytes=" + this.currentBytes + ", totalBytes=" + this.totalBytes + '}';
    }
}
