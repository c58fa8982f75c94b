// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in material); no job reaches it.
package app.ui;

public class PasswordToggleDelegate extends EndIconDelegate {
}
