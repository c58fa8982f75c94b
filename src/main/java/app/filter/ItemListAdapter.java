/*
 * One RecyclerView adapter serves several list screens, and the viewType fixed at construction
 * picks the row layout, holder class, bound fields and item source. Each holder gets the host
 * object from listener, cast to the class its viewType expects, and handles its row's click
 * itself. Types 1 and 2 read rows from items, and every other type reads from visibleItems.
 * ResultFilter keeps the same split: it builds results from one list and writes them into the
 * other, so the full set survives repeated searches. getFilter hands out the ResultFilter held in
 * filter.
 */
package app.filter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.categories.Categ0;
import com.velvonia.novelscollectionurdu.categories.Categ1;
import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories;
import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;
import com.velvonia.novelscollectionurdu.engnovcollection.WritersLV;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

import categoryviews.CategoryHolder;
import categoryviews.SubCategoryHolder;

import model.CategoryEntry;
import models.Chapter;
import model.WriterItem;

import engviews.EngCategoryHolder;
import engviews.EngChapterHolder;
import engviews.WriterHolder;

import model.NameItem;

import quaronix.handlers.QuaronixListHolder;
import quaronix.handlers.PoetHolder;

import androidx.recyclerview.widget.RecyclerView;

import model.NovelEntry;
import model.NovelItem;
import model.ParseItem;

import app.ui.pages.ChapterHolder;
import app.ui.pages.ChapterListener;
import app.ui.pages.ParseHolder;
import app.ui.pages.ParseOwner;

import util.Labels;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Chooses the branch in getItemCount, onCreateViewHolder, onBindViewHolder and getFilter; any
     * value above 8 takes the default branch, the NameItem writer rows.
     */
    public final int viewType;
    /**
     * Raw list whose elements each branch casts to the model its viewType expects, so a mismatched
     * element fails with ClassCastException at bind time. For types 1 and 2 it is the shown list,
     * and the typed constructors store the caller's own list here, so published filter results
     * rewrite that list in place.
     */
    public List items;
    /**
     * Host for row clicks, stored untyped; onCreateViewHolder casts it to the class its viewType
     * needs, e.g. Categ0 for type 3, so a wrong host fails as soon as the first row is created.
     */
    public Object listener;
    /**
     * For types 0 and 3 upward these are the shown rows. For types 1 and 2 it is a copy of items
     * taken at construction, which serves as the unfiltered source for searches.
     */
    public ArrayList visibleItems;
    /**
     * Returned by getFilter; the two typed constructors create it with mode 2 or 3, which read
     * visibleItems and publish into items.
     */
    public Filter filter;

    /**
     * Leaves items, visibleItems, listener and filter null; since they are public, whoever uses
     * this constructor must assign them before the adapter is attached or filtered, or
     * getItemCount and getFilter see null.
     */
    public ItemListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Type-1 rows show ParseItem names and report clicks through a ParseOwner. visibleItems gets a
     * separate copy, so when filtering clears items the copy still holds every entry to match
     * against.
     */
    public ItemListAdapter(ArrayList items, ParseOwner listener) {
        super();
        this.viewType = 1;
        this.filter = new ResultFilter(this, 2);
        this.items = items;
        this.visibleItems = new ArrayList<>(items);
        this.listener = listener;
    }

    /**
     * Type-2 rows show a NovelEntry name plus its tag label and report clicks through a
     * ChapterListener, with the same copy-and-alias arrangement as the type-1 constructor but
     * filter mode 3.
     */
    public ItemListAdapter(List items, ChapterListener listener) {
        super();
        this.viewType = 2;
        this.filter = new ResultFilter(this, 3);
        this.items = items;
        this.visibleItems = new ArrayList<>(items);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Types 1 and 2 count items because their filter publishes into items; every other type,
        // including values above 8, counts visibleItems.
        switch (viewType) {
            case 0:
                return visibleItems.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return visibleItems.size();
            case 4:
                return visibleItems.size();
            case 5:
                return visibleItems.size();
            case 6:
                return visibleItems.size();
            case 7:
                return visibleItems.size();
            case 8:
                return visibleItems.size();
            default:
                return visibleItems.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored; every holder comes from the viewType field, so one adapter
        // never mixes row kinds.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aa_topratedrecylv_item, parent, false);
                TopRatedListener listener = (TopRatedListener) this.listener;
                TopRatedViewHolder holder = new TopRatedViewHolder(view);
                holder.nameView = view.findViewById(R.id.text);
                holder.ratingBar=view.findViewById(R.id.ratingBar);
                holder.ratingText=view.findViewById(R.id.textView2);
                holder.ratingCount=view.findViewById(R.id.totoalrating);
                // Top-rated rows use their own layout with a RatingBar, and these fixed thumb and
                // progress tints are applied once per created holder rather than on every bind.
                holder.ratingBar.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#A16909")));
                holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#dfc775")));
                // The holder keeps the host and is the view's click listener, so taps go to
                // TopRatedViewHolder.onClick, which reads the host's adapter to find the item.
                holder.list = listener;
                view.setOnClickListener(holder);
                return holder;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                ParseOwner listener = (ParseOwner) this.listener;
                // ParseHolder and ChapterHolder receive the host through their constructors; the
                // remaining branches look up views and set holder fields here instead.
                return new ParseHolder(view, listener);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                ChapterListener listener = (ChapterListener) this.listener;
                return new ChapterHolder(view, listener);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                Categ0 listener = (Categ0) this.listener;
                CategoryHolder holder = new CategoryHolder(view);
                holder.titleView = view.findViewById(R.id.text);
                holder.host = listener;
                view.setOnClickListener(holder);
                return holder;
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                Categ1 listener = (Categ1) this.listener;
                SubCategoryHolder holder = new SubCategoryHolder(view);
                holder.titleView = view.findViewById(R.id.text);
                // Only the subcategory holder also binds textView2, which carries the tag label.
                holder.subtitleView = view.findViewById(R.id.textView2);
                holder.host = listener;
                view.setOnClickListener(holder);
                return holder;
            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                EngCategories listener = (EngCategories) this.listener;
                EngCategoryHolder holder = new EngCategoryHolder(view);
                holder.titleView = view.findViewById(R.id.text);
                holder.host = listener;
                view.setOnClickListener(holder);
                return holder;
            }
            case 6: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                EngChapters listener = (EngChapters) this.listener;
                EngChapterHolder holder = new EngChapterHolder(view);
                holder.titleView = view.findViewById(R.id.text);
                holder.host = listener;
                view.setOnClickListener(holder);
                return holder;
            }
            case 7: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                WritersLV listener = (WritersLV) this.listener;
                WriterHolder holder = new WriterHolder(view);
                holder.titleView = view.findViewById(R.id.text);
                holder.host = listener;
                view.setOnClickListener(holder);
                return holder;
            }
            case 8: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aa_recylv_row2, parent, false);
                QuaronixList listener = (QuaronixList) this.listener;
                QuaronixListHolder holder = new QuaronixListHolder(view);
                holder.titleView = view.findViewById(R.id.text);
                holder.list = listener;
                view.setOnClickListener(holder);
                return holder;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aa_recylv_row2, parent, false);
                // Reached by every viewType above 8.
                QuaronixPoets listener = (QuaronixPoets) this.listener;
                PoetHolder holder = new PoetHolder(view);
                holder.nameView= view.findViewById(R.id.text);
                holder.poets = listener;
                view.setOnClickListener(holder);
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each branch reads the same list that getItemCount counted for that type, so position
        // indexes that list.
        switch (viewType) {
            case 0:
                TopRatedViewHolder novelViewHolder = (TopRatedViewHolder) viewHolder;
                novelViewHolder.nameView.setText(((NovelItem) visibleItems.get(position)).name);
                novelViewHolder.ratingBar.setRating((float) ((NovelItem) visibleItems.get(position)).rating);
                // The rating is shown with one decimal, rounded half up and formatted for the
                // default locale, e.g. 3.96 is shown as "4.0".
                novelViewHolder.ratingText.setText(String.format("%.1f", ((NovelItem) visibleItems.get(position)).rating));
                // With ratingCount 12 the line reads "Rated by 12 users".
                novelViewHolder.ratingCount.setText("Rated by " + ((NovelItem) visibleItems.get(position)).ratingCount + " users");
                break;
            case 1:
                ParseHolder parseHolder = (ParseHolder) viewHolder;
                // Type 1 reads items, the list its filter mode 2 rewrites.
                ParseItem item = (ParseItem) items.get(position);
                parseHolder.textView.setText(item.name);
                break;
            case 2:
                ChapterHolder chapterHolder = (ChapterHolder) viewHolder;
                NovelEntry novelItem = (NovelEntry) items.get(position);
                chapterHolder.titleText.setText(novelItem.name);

                String tags = novelItem.tag;
                // The label may come back null; otherwise underscores become spaces, so a label
                // "Short_Story" shows as "Short Story".
                String cleanTags = Labels.labelFor(tags);
                if (cleanTags != null) {
                    cleanTags = cleanTags.replace("_", " ");
                    chapterHolder.subtitleText.setText(cleanTags);
                } else {
                    // Clearing on null matters because holders are recycled: without it, a row
                    // with no label would keep the previous row's subtitle.
                    chapterHolder.subtitleText.setText("");
                }
                break;
            case 3:
                CategoryHolder holder0 = (CategoryHolder) viewHolder;
                holder0.titleView.setText(((ParseItem) visibleItems.get(position)).name);
                break;
            case 4:
                SubCategoryHolder c2Holder = (SubCategoryHolder) viewHolder;
                TextView titleTextView = c2Holder.titleView;
                TextView subtitleTextView = c2Holder.subtitleView;
                titleTextView.setText(((NovelEntry) visibleItems.get(position)).name);

                // Same tag handling as type 2, but read from visibleItems, the list type 4 counts.
                String tag = ((NovelEntry) visibleItems.get(position)).tag;
                String cleanTag = Labels.labelFor(tag);

                if (cleanTag != null) {
                    cleanTag = cleanTag.replace("_", " ");
                    subtitleTextView.setText(cleanTag);
                } else {
                    subtitleTextView.setText("");
                }
                break;
            case 5:
                EngCategoryHolder holder = (EngCategoryHolder) viewHolder;
                holder.titleView.setText(((CategoryEntry) visibleItems.get(position)).name);
                break;
            case 6:
                EngChapterHolder novelHolder = (EngChapterHolder) viewHolder;
                // From API 24 (N) the text goes through HtmlCompat.fromHtml. Below it the single-argument
                // Html.fromHtml is used, the only form available there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    novelHolder.titleView.setText(androidx.core.text.HtmlCompat.fromHtml(((Chapter) visibleItems.get(position)).title, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else novelHolder.titleView.setText(Html.fromHtml(((Chapter) visibleItems.get(position)).title));
                break;
            case 7:
                WriterHolder holder2 = (WriterHolder) viewHolder;
                holder2.titleView.setText(((WriterItem) visibleItems.get(position)).name);
                break;
            case 8:
                QuaronixListHolder holder3 = (QuaronixListHolder) viewHolder;
                // Type 8 and the default both hold NameItem rows. Type 8 shows title and the
                // default shows writer, matching ResultFilter modes 9 and 10, which search those
                // same fields.
                holder3.titleView.setText(((NameItem) visibleItems.get(position)).title);
                break;
            default:
                PoetHolder holder4 = (PoetHolder) viewHolder;
                holder4.nameView.setText(((NameItem) visibleItems.get(position)).writer);
                break;
        }
    }

    @Override
    public final Filter getFilter() {
        // Every branch returns the same field; the cast throws ClassCastException if filter holds
        // some other Filter, and yields null when the int-only constructor left it unset.
        switch (viewType) {
            case 0: {
                return (ResultFilter) filter;
            }
            case 1: {
                return (ResultFilter) filter;
            }
            case 2: {
                return (ResultFilter) filter;
            }
            case 3: {
                return (ResultFilter) filter;
            }
            case 4: {
                return (ResultFilter) filter;
            }
            case 5: {
                return (ResultFilter) filter;
            }
            case 6: {
                return (ResultFilter) filter;
            }
            case 7: {
                return (ResultFilter) filter;
            }
            case 8: {
                return (ResultFilter) filter;
            }
            default: {
                return (ResultFilter) filter;
            }
        }
    }
}
