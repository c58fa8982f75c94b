// Stand-in for a two-value holder merged by R8 (emoji2 MetadataRepo / FCM executor holder, invented name); no job of the app reaches it.
package messaging;

public class ValueHolder {
    public Object value;
    public Object data;
    public Object executor;

    public ValueHolder(Object value, Object data) {
        this.value = value;
        this.data = data;
    }
}
