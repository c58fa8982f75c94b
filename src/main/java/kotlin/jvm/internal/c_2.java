/*
 * Interface extending td.d_2 that adds one method returning a Class.
 */
package kotlin.jvm.internal;

public interface c_2 extends td.d_2 {
    Class a();
}
