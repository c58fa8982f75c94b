// Stand-in for Firebase components ComponentContainer (invented name); no job of the app reaches it.
package app.components;

public class ComponentSource {
}
