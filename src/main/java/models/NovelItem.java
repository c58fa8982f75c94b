/*
 * Plain data class with an implicit public no-argument constructor and public fields, which lets a
 * database snapshot mapper fill it by field name.
 */
package models;

/**
 * One requested novel as stored under NovelRequests/<encoded e-mail>/<push id> (the fields that
 * RequestNovelActivity writes); filled from a database snapshot by its public fields.
 */
public class NovelItem {
    public String novelName;
    public String authorName;
    public String novelDetail;
    public String userId;
}
