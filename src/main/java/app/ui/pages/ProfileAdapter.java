package app.ui.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.velvonia.novelscollectionurdu.R;

import androidx.appcompat.app.AppCompatActivity;
import i2.a0_2;
import i2.z0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile adapter. items is the list passed in, stored directly and not copied, so the count
 * follows it.
 */
public final class ProfileAdapter extends a0_2 {
    public final List items;

    /**
     * str must be non-null because replace is called on it.
     */
    public ProfileAdapter(AppCompatActivity owner, ArrayList list, String str) {
        super();
        this.items = list;
        str.replace(".", "_");
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(z0_2 viewHolder, int i) {
        EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
        // The lookup comes first, so an out-of-range i throws IndexOutOfBoundsException instead.
        Object item = this.items.get(i);
        // Binding always fails for this adapter
        throw new ClassCastException();
    }

    @Override
    public final z0_2 e(ViewGroup viewGroup) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fbuser_profile_item, viewGroup, false);
        // d casts to EmptyHolder, so this type must match.
        EmptyHolder emptyHolder = new EmptyHolder(viewInflate);
        TextView textView = (TextView) viewInflate.findViewById(R.id.tvNovelName);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.tvAuthorName);
        MaterialButton materialButton = (MaterialButton) viewInflate.findViewById(R.id.btnDelete);
        CardView cardView = (CardView) viewInflate.findViewById(R.id.rateapp);
        return emptyHolder;
    }
}
