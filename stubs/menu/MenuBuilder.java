// Stand-in for appcompat's MenuBuilder (internal name); no job reaches it.
package menu;

public class MenuBuilder {
}
