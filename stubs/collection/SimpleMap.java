// Stand-in for androidx collection SimpleArrayMap (invented name); no job of the app reaches it.
package collection;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
}
