// Stand-in for appcompat SearchView.OnQueryTextListener under an obfuscated name: k(query) is onQueryTextChange, so implementers plug into the real SearchView.
package o;

import androidx.appcompat.widget.SearchView;

public interface t2_2 extends SearchView.OnQueryTextListener {
    boolean k(String query);

    @Override
    default boolean onQueryTextChange(String newText) {
        return k(newText);
    }

    /**
     * Always false in this stub, whereas appcompat's interface leaves onQueryTextSubmit abstract
     * for each listener to supply.
     */
    @Override
    default boolean onQueryTextSubmit(String query) {
        return false;
    }
}
