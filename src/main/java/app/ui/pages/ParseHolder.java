/*
 * Row holder for the writers list: a tap opens ParseActivity1 for the writer at that row, using
 * the name and position read from ParseActivity0.
 */
package app.ui.pages;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.activities.ParseActivity0;
import com.velvonia.novelscollectionurdu.activities.ParseActivity1;

import androidx.recyclerview.widget.RecyclerView;

public final class ParseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView textView;
    public final ParseOwner owner;
    public ParseHolder(View itemView, ParseOwner owner) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.text);
        this.owner = owner;
        itemView.setOnClickListener(this);
    }
    @Override
    public final void onClick(View view) {

        int p = getAdapterPosition();
        if(p == -1) return;

        // The owner must be a ParseActivity0, or this cast throws ClassCastException.
        ParseActivity0 activity = (ParseActivity0) this.owner;
        int position = p;
        // An out-of-range position starts nothing, so a tap after the list shrinks is dropped
        // quietly.
        if(position >= 0 && position < activity.writers.size()) {
            Intent intent = new Intent(activity, ParseActivity1.class);
            intent.putExtra("name",  activity.writers.get(position).name);
            intent.putExtra("id", position);
            activity.startActivity(intent);
        }


    }
}
