// Stand-in for Firebase datatransport TransportContext (invented name); no job of the app reaches it.
package app.runtime;

public class DeliveryContext {
}
