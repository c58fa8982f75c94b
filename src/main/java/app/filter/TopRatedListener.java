package app.filter;

/** The screen behind a top-rated row (TopRatedViewHolder); the holder reads its topNovels list. */
public interface TopRatedListener {
}
