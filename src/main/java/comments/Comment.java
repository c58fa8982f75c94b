/*
 * Plain holder for one comment: message text, author name and creation date.
 */
package comments;

import java.util.Date;

/**
 * One row of the comment list: the text, its author and when it was posted.
 */
public final class Comment {
    public String message;
    public String author;
    public Date date;
}
