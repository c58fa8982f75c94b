package quaronix.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

import androidx.recyclerview.widget.RecyclerView;

import model.NameItem;

public final class PoetHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView nameView;
    public QuaronixPoets poets;

    public PoetHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View v) {
        // The position indexes the list the adapter shows (filtered by a search) and is also sent
        // as id.
        int position = getAdapterPosition();

        Intent intent = new Intent(this.poets,  QuaronixList.class);
        // The extra keys name and id must match the ones QuaronixList reads.
        intent.putExtra("name", ((NameItem) this.poets.listAdapter.visibleItems.get(position)).writer);
        intent.putExtra("id", position);
        this.poets.startActivity(intent);
    }
}
