/*
 * One RecyclerView adapter serves three lists, fixed by the constructor used: the category grid on
 * UserDashboard (viewType 0), a writer's novel rows (1) and a menu grid (2). onCreateViewHolder,
 * onBindViewHolder and getItemCount all switch on viewType, and the untyped context, items and
 * source fields hold different objects in each mode. Category cells get a round icon drawn at bind
 * time from the colour and emoji maps built in the first constructor. Novel rows load their covers
 * through the Universal Image Loader singleton. Menu cells load their drawables by name with Glide
 * and tint a shared background.
 */
package app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import androidx.appcompat.app.AppCompatActivity;
import model.ParseItem;
import images.ImageLoader;
import model.NovelEntry;
import listeners.NovelClickListener;
import app.home2.MenuItem2;
import app.home2.MenuViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import targets.ImageTarget;
import ui.UiUtils;
import writers.WriterNovelViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final  class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

        /**
         * Holds the UserDashboard in mode 0, the Universal Image Loader instance in mode 1, and a
         * Context in mode 2, which onCreateViewHolder needs and each menu bind overwrites.
         */
        public Object context;
        /**
         * The element type follows the mode: ParseItem, NovelEntry or MenuItem2.
         */
        public List items;
    /**
     * viewType is final, so one adapter never mixes row kinds, and the type argument of
     * onCreateViewHolder is not consulted.
     */
    public  final int viewType;
    public HomeSectionAdapter(ArrayList<ParseItem> items, UserDashboard context) {
        viewType=0;
        this.items = items;
        this.context = context;


        ImageLoader loader = new ImageLoader(29, false);
        // The loader here only carries the host and the two lookup maps that category binding
        // reads.
        loader.host = context;

        // Initialize category color mapping
        loader.colors = new HashMap<>();

        ((HashMap) loader.colors).put("Action", Color.parseColor("#FF5722"));
        ((HashMap) loader.colors).put("Adventure", Color.parseColor("#4CAF50"));
        ((HashMap) loader.colors).put("Army Based", Color.parseColor("#795548"));
        ((HashMap) loader.colors).put("Arrange Marriage", Color.parseColor("#E91E63"));
        ((HashMap) loader.colors).put("Bold Novels", Color.parseColor("#9C27B0"));
        ((HashMap) loader.colors).put("Romance", Color.parseColor("#F44336"));
        ((HashMap) loader.colors).put("Mystery", Color.parseColor("#3F51B5"));
        ((HashMap) loader.colors).put("Sci-Fi", Color.parseColor("#00BCD4"));

        // Initialize emoji mapping for categories
        loader.icons = new HashMap<>();

        ((HashMap) loader.icons).put("Actions", "⚡");
        ((HashMap) loader.icons).put("Adventures", "🗺");
        ((HashMap) loader.icons).put("Army Based", "⚔");
        ((HashMap) loader.icons).put("Arrange Marriages", "💐");
        ((HashMap) loader.icons).put("Bold Novelss", "📚");
        ((HashMap) loader.icons).put("Romance", "❤");
        ((HashMap) loader.icons).put("Mystery", "🔍");
        ((HashMap) loader.icons).put("Sci-Fis", "🚀");

        // The loader is kept in source so onBindViewHolder can reach the host and the maps; a name
        // missing from the colour map gets a random colour, and one missing from the icon map gets
        // its first two letters.
        source=loader;
    }





    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        switch (viewType) {
            case 0 -> {
            CategoryViewHolder holder = (CategoryViewHolder) holder2;

            ParseItem category = ((ArrayList<ParseItem>) items).get(position);

            // Set category name
            holder.categoryName.setText(category.name);

            UiUtils.categoryStyle(category.name);


            ImageLoader loader = (ImageLoader) source;
            String categoryName = category.name;
            // Create circular bitmap with category icon
            UserDashboard ii = (UserDashboard) loader.host;
            // This is 40 dp in pixels; for example, density 2.0 gives 80, so the bitmap is 80 by
            // 80.
            int size = Math.round(40 * ii.getResources().getDisplayMetrics().density);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Pick the mapped color for the category, or a random one
            int backgroundColor = 0;
            // Map.getOrDefault exists only from API 24 (N), so the colour lookup runs only on
            // those releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] colors = {
                        Color.parseColor("#F44336"), // Red
                        Color.parseColor("#E91E63"), // Pink
                        Color.parseColor("#9C27B0"), // Purple
                        Color.parseColor("#673AB7"), // Deep Purple
                        Color.parseColor("#3F51B5"), // Indigo
                        Color.parseColor("#2196F3"), // Blue
                        Color.parseColor("#03A9F4"), // Light Blue
                        Color.parseColor("#00BCD4"), // Cyan
                        Color.parseColor("#009688"), // Teal
                        Color.parseColor("#4CAF50"), // Green
                        Color.parseColor("#8BC34A"), // Light Green
                        Color.parseColor("#FF9800"), // Orange
                        Color.parseColor("#FF5722"), // Deep Orange
                        Color.parseColor("#795548")  // Brown
                };
                Random random = new Random();
                // The fallback colour is drawn anew on each bind, so an unmapped category can
                // change colour when its cell is rebound; a mapped name such as Romance always
                // gets its set colour.
                backgroundColor = (int) ((HashMap) loader.colors).getOrDefault(
                        categoryName,
                        colors[random.nextInt(colors.length)]
                );
            }

            // Paint background
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(backgroundColor);
            // The circle is centred with a radius of half the side, so it touches all four edges
            // of the bitmap.
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);

            // Create text paint
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            // Text is 40% of the side; for example, an 80 px icon gets 32 px text.
            textPaint.setTextSize(size * 0.4f);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextAlign(Paint.Align.CENTER);

            // Draw emoji or text icon
            String iconText;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Without a mapped emoji, the first two letters are shown in upper case:
                // "Thriller" gives "TH", and a one-letter name gives that letter.
                iconText = (String) ((HashMap) loader.icons).getOrDefault(
                        categoryName,
                        categoryName.substring(0, Math.min(2, categoryName.length())).toUpperCase()
                );
            } else {
                iconText = categoryName.substring(0, Math.min(2, categoryName.length())).toUpperCase();
            }

            Rect textBounds = new Rect();
            textPaint.getTextBounds(iconText, 0, iconText.length(), textBounds);
            float xPos = size / 2f;
            // With centre alignment, x is the middle. The baseline is lowered by half the text's
            // bound height so the glyphs sit near the vertical centre; for example, an 80 px side
            // and 24 px bounds put the baseline at 52.
            float yPos = (size / 2f) + (textBounds.height() / 2f);
            canvas.drawText(iconText, xPos, yPos, textPaint);

            // Set the bitmap as the icon drawable
            BitmapDrawable drawable = new BitmapDrawable(ii.getResources(), bitmap);
            holder.categoryIcon.setImageDrawable(drawable);

            // The listener gets this adapter and the bind-time position, and kind 0 routes the
            // click to the category branch.
            holder.categoryCard.setOnClickListener(new DashboardItemClickListener(this, position, 0));
            }
            case 1 -> {
                WriterNovelViewHolder holder = (WriterNovelViewHolder) holder2;
                // In mode 1, context holds the image loader singleton, not an Android Context.
                com.nostra13.universalimageloader.core.ImageLoader loader = (com.nostra13.universalimageloader.core.ImageLoader) context;
                List novels = items;
                String imageUrl = ((NovelEntry) novels.get(position)).imageUrl;
                ImageView cover = holder.novelImage;
                // The ImageTarget wraps the cover view for the loader, and no display options or
                // listener are passed.
                loader.displayImage(imageUrl, new ImageTarget(cover), null, null);
                holder.novelName.setText(((NovelEntry) novels.get(position)).name);
                holder.novelAuthor.setText(((NovelEntry) novels.get(position)).writer);
            }
            default -> {
                MenuViewHolder holder = (MenuViewHolder) holder2;
                MenuItem2 item = ((ArrayList<MenuItem2>) items).get(position);
                // The holder keeps a reference to the item it now shows.
                holder.menuItem = item;
                holder.titleView.setText(item.title);
                // The item's code is its tint colour.
                int tint = item.code;
                HomeSectionAdapter adapter = holder.adapter;
                ImageView icon = holder.iconView;
                Context iconContext = icon.getContext();
                // This overwrites the shared context with the icon's Context; Glide below and
                // later onCreateViewHolder calls use it.
                adapter.context = iconContext;
                // Resolve the icon drawable by its resource name
                String iconName = String.valueOf(item.iconName);
                // getIdentifier looks the drawable up by name in this package and returns 0 when
                // no drawable has that name.
                int identifier = iconContext.getResources().getIdentifier(iconName, "drawable", iconContext.getPackageName());
                com.bumptech.glide.Glide.with((Context) adapter.context).load(identifier).into(icon);
                ImageView background = holder.backgroundView;
                com.bumptech.glide.Glide.with((Context) adapter.context).load(R.drawable.books2).into(background);
                // SRC_IN keeps the background image's shape and fills it with the tint, so the
                // books2 image shows in solid item.code colour.
                background.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (viewType) {
            case 0 -> {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_grid, parent, false);
        CategoryViewHolder categoryHolder = new CategoryViewHolder(view);

        // View lookups happen once per holder here rather than on every bind.
        categoryHolder.categoryCard = (CardView) view.findViewById(R.id.categoryCard);

        categoryHolder.categoryIcon = (ImageView) view.findViewById(R.id.categoryIcon);
        categoryHolder.categoryName = (TextView) view.findViewById(R.id.categoryName);

            return categoryHolder;
            }
            case 1 -> {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.eng_writer_novels_row, parent, false);
                // In mode 1, source is the host activity given to the constructor, and it is
                // handed to each holder.
                AppCompatActivity host = (AppCompatActivity) source;
                WriterNovelViewHolder holder = new WriterNovelViewHolder(view);
                holder.novelImage = (ImageView) view.findViewById(R.id.novelimg);
                holder.novelName = (TextView) view.findViewById(R.id.novelname);
                holder.novelAuthor = (TextView) view.findViewById(R.id.novel_author);
                holder.host = host;
                // The holder itself is the row's click listener.
                view.setOnClickListener(holder);
                return holder;
            }
            default -> {
                // Rows inflate from the stored context, not the parent's, so context must already
                // be a Context when the first menu cell is created.
                View view = LayoutInflater.from((Context) context)
                        .inflate(R.layout.app_directory_home_10_item, parent, false);
                return new MenuViewHolder(this, view);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Every mode counts the items list; the casts differ only in the element type.
        return switch (viewType) {
            case 0 -> ((ArrayList<ParseItem>) items).size();
            case 1 -> items.size();
            default ->  ((ArrayList<MenuItem2>) items).size();
        };

    }




    public Object source;
    /**
     * In menu mode, items and context start null and must be assigned by the caller before the
     * list is shown.
     */
    public HomeSectionAdapter() {
        viewType=2;
    }
    /**
     * In writer-novel mode, the listener must also be an AppCompatActivity, or this cast throws
     * ClassCastException.
     */
    public HomeSectionAdapter(ArrayList<NovelEntry> items, NovelClickListener context) {
        viewType=1;
        this.items=items;
        source=(AppCompatActivity) context;
        this.context = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    }
}
