// Stand-in for the Parse Android SDK: cloud functions, computed in process over the stored objects.
package com.parse;

import com.parse.boltsinternal.Task;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParseCloud {
    /** The one function the app calls is getTopRatedNovels; any other name fails as on a server without it. */
    @SuppressWarnings("unchecked")
    public static <T> void callFunctionInBackground(String name, Map<String, ?> params, FunctionCallback<T> callback) {
        // Params are ignored and the result is computed in process, where the SDK sends the name
        // and params to the server's cloud code.
        Object result = "getTopRatedNovels".equals(name) ? topRatedNovels() : null;
        ParseException error = result == null ? new ParseException(ParseException.SCRIPT_ERROR, "Invalid function: \"" + name + "\"") : null;
        SeedStore.post(() -> callback.done((T) result, error));
    }

    /**
     * One map per rated novel (novelName, novelData, novelNid, totalUsers, averageRating), from
     * the NovelRating objects, best average first and, on a tie, the most ratings first.
     */
    private static List<Map<String, Object>> topRatedNovels() {
        Map<String, Map<String, Object>> byNovel = new LinkedHashMap<>();
        Map<String, Double> sums = new HashMap<>();
        synchronized (SeedStore.class) {
            for (ParseObject rating : SeedStore.rows("NovelRating")) {
                String novelName = rating.getString("novelName");
                Number value = rating.getNumber("rating");
                if (novelName == null || value == null) continue;
                Map<String, Object> novel = byNovel.get(novelName);
                if (novel == null) {
                    novel = new HashMap<>();
                    novel.put("novelName", novelName);
                    novel.put("totalUsers", 0);
                    for (ParseObject row : SeedStore.rows("All_Novels")) {
                        if (novelName.equals(row.getString("name"))) {
                            novel.put("novelData", row.getString("Ndata"));
                            novel.put("novelNid", row.getInt("Nid"));
                            break;
                        }
                    }
                    byNovel.put(novelName, novel);
                    sums.put(novelName, 0.0);
                }
                novel.put("totalUsers", (Integer) novel.get("totalUsers") + 1);
                sums.put(novelName, sums.get(novelName) + value.doubleValue());
            }
        }
        List<Map<String, Object>> novels = new ArrayList<>(byNovel.values());
        for (Map<String, Object> novel : novels) {
            novel.put("averageRating", sums.get(novel.get("novelName")) / (Integer) novel.get("totalUsers"));
        }
        Collections.sort(novels, (a, b) -> {
            int c = Double.compare((Double) b.get("averageRating"), (Double) a.get("averageRating"));
            return c != 0 ? c : Integer.compare((Integer) b.get("totalUsers"), (Integer) a.get("totalUsers"));
        });
        return novels;
    }

    // R8 lambda targets of the Parse SDK, named by the com/parse library lambdas; no job reaches them.
    static Object a(String p0, Map p1, Task p2) {
        return null;
    }
}
