/*
 * Wraps an HttpsURLConnection so that try-with-resources disconnects it when the block exits,
 * including on exceptions.
 */
package app.lansavel.apps.util;

import javax.net.ssl.HttpsURLConnection;

public final class ScopedHttpConnection implements AutoCloseable {
    public final HttpsURLConnection connection;

    public ScopedHttpConnection(HttpsURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
