/*
 * Plain data row; rating and ratingCount stay 0 until set.
 */
package model;

/** A novel row: name, Parse data class and id, plus the average rating and rater count. */
public final class NovelItem {
    public String name;
    public String data;
    public int novelId;
    public double rating;
    public int ratingCount;
}
