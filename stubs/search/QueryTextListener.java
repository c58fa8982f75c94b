// Stand-in for androidx SearchView.OnQueryTextListener under an invented name: implementers give onQueryTextChange only.
package search;

public interface QueryTextListener extends androidx.appcompat.widget.SearchView.OnQueryTextListener {
    @Override
    default boolean onQueryTextSubmit(String query) {
        return false;
    }
}
