/*
 * Opens QuaronixActivity for the clicked row of QuaronixList, passing the row's title, its
 * position and the list's writer name as extras.
 */
package quaronix.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;

import androidx.recyclerview.widget.RecyclerView;

import model.NameItem;

public final class QuaronixListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    /**
     * This must be set before a click arrives. onClick reads its adapter and writerName and uses
     * it to start the activity.
     */
    public QuaronixList list;

    public QuaronixListHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View v) {
        QuaronixList quaronixList = list;
        // The position indexes the list the adapter currently shows.
        int currentPosition = getAdapterPosition();

        Intent quaronixIntent = new Intent(quaronixList, QuaronixActivity.class);
        // Because the position follows the shown list, the id sent is the row's place in the
        // current results.
        quaronixIntent.putExtra("gname", ((NameItem) quaronixList.listAdapter.visibleItems.get(currentPosition)).title);
        // The extra keys gname, id and pname must match the ones QuaronixActivity reads.
        quaronixIntent.putExtra("id", currentPosition);
        // pname is the list's writerName and is the same for every row.
        quaronixIntent.putExtra("pname", quaronixList.writerName);
        quaronixList.startActivity(quaronixIntent);
    }
}
