// Stand-in for Material BottomNavigationView with its obfuscated item-selected listener field e (not public in the real class); no job of the app reaches it.
package bottomnav;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView {
    public NavigationBarView.OnItemSelectedListener e;

    public BottomNavigationView(Context context) {
        super(context);
    }
}
