// Stand-in for a WorkManager work-spec query function (invented name); no job of the app reaches it.
package workcore;

public class SelectorFunction {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }
}
