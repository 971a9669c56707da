/*
 * Stream and integrity helpers: a main-thread assertion, a SHA-256 check of a file descriptor
 * against an expected size and hash, and a bounded copy. The copy requires an exact byte count and
 * can check a job for cancellation and report progress.
 */
package app.lansavel.apps.util;

import app.lansavel.apps.core.GlobalsKt;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Check;
import unnamed.CoroutineJob;
import unnamed.StdlibUtils;

public final class UtilsKt {
    /**
     * Compares the current thread with GlobalsKt.mainThread and calls Check.fail on any other
     * thread.
     */
    public static final void checkMainThread() {
        if (Thread.currentThread() == GlobalsKt.mainThread) {
            return;
        }
        Check.fail("Check failed.");
    }

    /**
     * Returns false as soon as the running total passes size, without hashing the excess; e.g. a
     * 10001-byte file checked against size 10000 stops once the total exceeds 10000.
     */
    public static final boolean verifySha256(FileDescriptor fd, long size, byte[] sha256) throws IOException, NoSuchAlgorithmException {
        fd.getClass();
        sha256.getClass();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[8192];
        long total = 0L;
        try (FileInputStream in = new FileInputStream(fd)) {
            while (true) {
                int sz = in.read(buffer);
                if (sz == -1) break;
                if (sz <= 0) {
                    throw new IllegalStateException("Check failed.");
                }
                total += sz;
                if (total > size) return false;
                digest.update(buffer, 0, sz);
            }

            // A file shorter than size fails here, before the digest is compared.
            if (total != size) {
                return false;
            }
            return Arrays.equals(digest.digest(), sha256);
        }
    }

    public static void copyStream(InputStream in, long responseSize, OutputStream out, CoroutineJob hwCancellation, String streamDescription, AtomicLong transferredBytes, int defaultMask) {
        try {
            // bit 0x10 of the default-argument mask: transferredBytes was not passed
            if ((defaultMask & 16) != 0) {
                transferredBytes = null;
            }
            streamDescription.getClass();
            byte[] buffer = new byte[16384];
            long total = 0L;
            while (true) {
                // With a non-null job, ensureActive runs before each read and again before each
                // write.
                if (hwCancellation != null) {
                    StdlibUtils.ensureActive(hwCancellation);
                }
                int sz = in.read(buffer);
                if (sz == -1) break;
                if (sz <= 0) {
                    Check.fail("Check failed.");
                }
                total += sz;
                // The limit is checked before writing, so out never receives bytes past
                // responseSize; transferredBytes grows only after a chunk has been written.
                if (total > responseSize) {
                    throw new GeneralSecurityException("copyTo2: input returned more data than expected (expected " + responseSize + " bytes); input: " + streamDescription);
                }
                if (hwCancellation != null) {
                    StdlibUtils.ensureActive(hwCancellation);
                }
                out.write(buffer, 0, sz);
                if (transferredBytes == null) continue;
                transferredBytes.addAndGet(sz);
            }
            if (total == responseSize) return;
            // Reached when the input ends early, e.g. 900 bytes read against a responseSize of
            // 1000.
            throw new IOException("copyTo2: input didn't return enough data (expected " + responseSize + " bytes); input: " + streamDescription);
        } catch (Throwable thrown) {
            // Every failure, including the exceptions thrown above, is rethrown unchanged, so
            // callers see GeneralSecurityException or IOException even though none is declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
