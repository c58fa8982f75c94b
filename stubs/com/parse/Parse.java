// Stand-in for the Parse Android SDK: initialization; the server address is only stored, no network call is made.
package com.parse;

import android.content.Context;

public class Parse {
    static Configuration configuration;

    /** Objects are always kept in process by this stand-in, so there is nothing to switch on. */
    public static void enableLocalDatastore(Context context) {
    }

    /** Stores the configuration and (re)loads the seed data, with relative paths resolved against its server. */
    public static void initialize(Configuration theConfiguration) {
        configuration = theConfiguration;
        SeedStore.reset();
        ParseInstallation.currentInstallation = null;
    }

    public static final class Configuration {
        final Context context;
        final String applicationId;
        final String clientKey;
        final String server;

        private Configuration(Builder builder) {
            context = builder.context;
            applicationId = builder.applicationId;
            clientKey = builder.clientKey;
            server = builder.server;
        }

        public static final class Builder {
            private final Context context;
            private String applicationId;
            private String clientKey;
            private String server;

            /**
             * Only keeps the context, where the SDK's builder also reads the application id,
             * client key and server from the manifest's com.parse meta-data.
             */
            public Builder(Context context) {
                this.context = context;
            }

            public Builder applicationId(String id) {
                applicationId = id;
                return this;
            }

            public Builder clientKey(String key) {
                clientKey = key;
                return this;
            }

            public Builder server(String url) {
                server = url;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }

    // R8 lambda targets of the Parse SDK, named by the com/parse library lambdas; no job reaches them.
    static Object a(Context p0) {
        return null;
    }
}
