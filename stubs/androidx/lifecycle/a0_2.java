// Stand-in for androidx.lifecycle MutableLiveData (obfuscated name a0_2); no job of the app reaches it.
package androidx.lifecycle;

public class a0_2 {
    public Object value;

    /**
     * Only stores the value and notifies no observer, unlike MutableLiveData.
     */
    public void g(Object value) {
        this.value = value;
    }
}
