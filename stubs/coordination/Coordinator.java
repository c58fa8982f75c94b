// Stand-in for a WorkManager processor/launcher pair (invented name); no job of the app reaches it.
package coordination;

public class Coordinator {
    public Object reporter;
}
