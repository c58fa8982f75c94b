/*
 * Interface extending ad.a_2 that adds getArity, which returns an int.
 */
package kotlin.jvm.internal;

public interface f_2 extends ad.a_2 {
    int getArity();
}
