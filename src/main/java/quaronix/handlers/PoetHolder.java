package quaronix.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

import recycler.ViewHolderBase;

import model.NameItem;

public final class PoetHolder extends ViewHolderBase implements View.OnClickListener {
    public TextView nameView;
    public QuaronixPoets poets;

    public PoetHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View v) {
        // The position indexes poetItems and is also sent as id, so poetItems must match the list
        // the adapter shows.
        int position = getItemPosition();

        Intent intent = new Intent(this.poets,  QuaronixList.class);
        // The extra keys name and id must match the ones QuaronixList reads.
        intent.putExtra("name", ((NameItem) this.poets.poetItems.get(position)).name);
        intent.putExtra("id", position);
        this.poets.startActivity(intent);
    }
}
