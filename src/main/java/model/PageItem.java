/*
 * sort is a boxed Integer, so a page without a sort number can hold null.
 */
package model;

/** One page of a novel in the page grid: its image URL and its sort number from Parse. */
public final class PageItem {
    public String url;
    public Integer sort;
}
