// Stand-in for androidx.fragment FragmentManager (back-stack owner of the merged back callback); no job reaches it.
package backstack;

public class BackStackOwner {
}
