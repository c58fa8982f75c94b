// Stand-in for the Kotlin stdlib DropSequence (invented name); no job of the app reaches it.
package app.sequences;

import kotlin.sequences.Sequence;

public final class DroppingSequence {
    public final Sequence<?> sequence;
    public final int count;

    public DroppingSequence(Sequence<?> sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }
}
