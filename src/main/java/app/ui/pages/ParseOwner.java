package app.ui.pages;

/** The screen behind a writer/country row (ParseHolder); ParseHolder reads its writers list. */
public interface ParseOwner {
}
