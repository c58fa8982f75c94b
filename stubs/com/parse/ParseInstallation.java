// Stand-in for the Parse Android SDK: this device's installation, its id kept in the app's files dir.
package com.parse;

import android.content.Context;
import com.parse.boltsinternal.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class ParseInstallation extends ParseObject {
    static ParseInstallation currentInstallation;

    private ParseInstallation() {
        super("_Installation");
    }

    public static synchronized ParseInstallation getCurrentInstallation() {
        if (currentInstallation == null) {
            currentInstallation = new ParseInstallation();
            currentInstallation.put("installationId", loadInstallationId());
        }
        return currentInstallation;
    }

    public String getInstallationId() {
        return getString("installationId");
    }

    /** Reads the id written on first use; without a context or a readable file a new one is made. */
    private static String loadInstallationId() {
        Context context = Parse.configuration == null ? null : Parse.configuration.context;
        File file = context == null ? null : new File(context.getFilesDir(), "installationId");
        if (file != null && file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) file.length()];
                int n = in.read(bytes);
                String id = new String(bytes, 0, Math.max(n, 0), StandardCharsets.UTF_8).trim();
                if (!id.isEmpty()) return id;
            } catch (IOException ignored) {
                // A new id is made below.
            }
        }
        String id = UUID.randomUUID().toString();
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(id.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // The id then lasts for this process only.
            }
        }
        return id;
    }

    // R8 lambda targets of the Parse SDK, named by the com/parse library lambdas; no job reaches them.
    static Object F(ParseInstallation p0, Task p1) {
        return null;
    }

    static Object G(ParseInstallation p0, String p1, Task p2, Task p3) {
        return null;
    }
}
