/*
 * Owns a FileDescriptor for try-with-resources use; close calls Os.close and logs any
 * ErrnoException at debug level instead of throwing it.
 */
package app.lansavel.apps.util;

import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import java.io.FileDescriptor;

public final class ScopedFileDescriptor implements AutoCloseable {
    public final FileDescriptor fd;

    public ScopedFileDescriptor(FileDescriptor fd) {
        this.fd = fd;
    }

    @Override
    public final void close() {
        try {
            Os.close(fd);
        } catch (ErrnoException exception) {
            Log.d("FdUtils", "", exception);
        }
    }
}
