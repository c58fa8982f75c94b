// Stand-in for a Glide data-source type (Glide internal name); no job reaches it.
package source;

public class DataSource {
}
