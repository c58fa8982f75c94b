/*
 * Orders files by the number taken from their names, so numbered pages sort numerically and not as
 * text.
 */
package app.sort;

import java.io.File;
import java.util.Comparator;

/**
 * File order for a downloaded novel's pages; {@code kind} 2 orders by page number, the file name
 * being "<index>.<ext>", so 2.png comes before 10.png.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(pageNumber(a), pageNumber(b));
    }

    private static long pageNumber(File file) {
        // Everything from the first dot is dropped, then all non-digits: "page12.jpg" gives 12 and
        // "2.png" gives 2.
        String digits = file.getName().replaceAll("\\..*$", "").replaceAll("\\D", "");
        // Names with no digits get Long.MAX_VALUE and sort last; a run of digits too long for a
        // long throws NumberFormatException.
        return digits.isEmpty() ? Long.MAX_VALUE : Long.parseLong(digits);
    }
}
