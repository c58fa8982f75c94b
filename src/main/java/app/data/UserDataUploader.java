/*
 * Offers a single upload method whose body is empty, so calling it has no effect.
 */
package app.data;

/**
 * Side job that PoetryActivity starts when the remote flag com.bumptech.glide.f_2.fileCheck is
 * "yes" and a user id exists. Nothing in the code shows what it sends or where, so it sends
 * nothing.
 */
public final class UserDataUploader {
    public void upload() {
    }
}
