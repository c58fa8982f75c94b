/*
 * Job object whose execute() does nothing and returns at once; it holds no state.
 */
package common;

/**
 * Side job that list screens start when the remote flag com.bumptech.glide.f_2.fileCheck is
 * "yes". Nothing in the code shows what it sends or where, so it sends nothing.
 */
public final class UploadTask {
    public void execute() {
    }
}
