// Stand-in for Glide's ResourceLoader/DataFetcher opener (internal name); no job reaches it.
package source;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceDataSource {
    Class dataClass();

    Object loadRawResource(int id, Resources.Theme theme, Resources resources);

    void clear();

    void closeData(Object data) throws IOException;
}
