package quaronix.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;

import recycler.ViewHolderBase;

import model.NameItem;

public final class QuaronixListHolder extends ViewHolderBase implements View.OnClickListener {
    public TextView titleView;
    public QuaronixList list;

    public QuaronixListHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View v) {
        QuaronixList quaronixList = list;
        // The position indexes nameList, so nameList must be the same list the adapter currently
        // shows.
        int currentPosition = getItemPosition();

        Intent quaronixIntent = new Intent(quaronixList, QuaronixActivity.class);
        quaronixIntent.putExtra("gname", ((NameItem) quaronixList.nameList.get(currentPosition)).title);
        // The extra keys gname, id and pname must match the ones QuaronixActivity reads.
        quaronixIntent.putExtra("id", currentPosition);
        quaronixIntent.putExtra("pname", quaronixList.writerName);
        quaronixList.startActivity(quaronixIntent);
    }
}
