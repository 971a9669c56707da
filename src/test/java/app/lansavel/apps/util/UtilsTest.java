/*
 * Details-screen arguments, the SHA-256 check, the bounded copy, the main-thread check, the JSON
 * string list, setTextIfChanged and the scoped resources.
 */
package app.lansavel.apps.util;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.lansavel.apps.ui.DetailsScreenArgs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import libcore.io.ForwardingOs;
import libcore.io.Libcore;
import libcore.io.Os;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.CoroutineJob;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void detailsScreenArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("pkgName", "a.b");
        // Arguments built through the Builder must match the parsed bundle in equals, hashCode and
        // toString.
        DetailsScreenArgs built = new DetailsScreenArgs(new DetailsScreenArgs.Builder("a.b").arguments);
        DetailsScreenArgs read = DetailsScreenArgs.fromBundle(bundle);
        assertEquals(built, read);
        assertEquals(built.hashCode(), read.hashCode());
        assertEquals("DetailsScreenArgs{pkgName=a.b}", read.toString());
        // A bundle with no pkgName key is rejected.
        assertThrows(IllegalArgumentException.class, () -> DetailsScreenArgs.fromBundle(new Bundle()));
        // A key that is present but holds null is rejected as well.
        bundle.putString("pkgName", null);
        assertThrows(IllegalArgumentException.class, () -> DetailsScreenArgs.fromBundle(bundle));
    }

    /**
     * Writes the content to a temp file and hands its descriptor to verifySha256 with the claimed
     * size. The stream closes after the call returns.
     */
    static boolean verify(byte[] content, long size, byte[] hash) throws Exception {
        File file = File.createTempFile("verify", null);
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        try (FileInputStream in = new FileInputStream(file)) {
            return UtilsKt.verifySha256(in.getFD(), size, hash);
        }
    }

    @Test
    public void verifySha256() throws Exception {
        byte[] data = "checked content".getBytes();
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(data);
        assertTrue(verify(data, data.length, hash));
        // The hash matches only with the exact size. One byte short or one byte over both fail.
        assertFalse(verify(data, data.length - 1, hash));
        assertFalse(verify(data, data.length + 1, hash));
    }

    @Test
    public void copyStream() {
        // 40000 bytes, with the last set to 9, so a dropped final byte shows up in the array
        // compare.
        byte[] data = new byte[40000];
        data[39999] = 9;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AtomicLong transferred = new AtomicLong();
        // The limit equals the data length and a live job and counter are given, so every byte is
        // copied and the counter reaches 40000.
        UtilsKt.copyStream(new ByteArrayInputStream(data), 40000, out, new CoroutineJob(), "in", transferred, 0);
        assertArrayEquals(data, out.toByteArray());
        assertEquals(40000, transferred.get());

        ByteArrayOutputStream over = new ByteArrayOutputStream();
        // A limit one below the data length throws GeneralSecurityException, and the output never
        // holds more bytes than the limit.
        assertThrows(GeneralSecurityException.class, () -> UtilsKt.copyStream(new ByteArrayInputStream(data), 39999, over, null, "in", null, 16));
        assertTrue(over.size() <= 39999);
        // A limit one above the data length means the stream ends early, which throws IOException.
        assertThrows(IOException.class, () -> UtilsKt.copyStream(new ByteArrayInputStream(data), 40001, new ByteArrayOutputStream(), null, "in", null, 16));

        CoroutineJob job = new CoroutineJob();
        // A job cancelled before the copy stops it before any byte is written.
        job.cancel();
        ByteArrayOutputStream cancelled = new ByteArrayOutputStream();
        assertThrows(CancellationException.class, () -> UtilsKt.copyStream(new ByteArrayInputStream(data), 40000, cancelled, job, "in", null, 16));
        assertEquals(0, cancelled.size());
    }

    @Test
    public void checkMainThread() throws Exception {
        // Here the test runs on the main looper's thread, so this call returns.
        UtilsKt.checkMainThread();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // The exception is caught inside the thread and passed back through the reference, because
        // a throw on another thread would not fail the test.
        Thread other = new Thread(() -> {
            try {
                UtilsKt.checkMainThread();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        other.start();
        // join waits for the thread, so its write to the reference is seen by the assertion.
        other.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }

    @Test
    public void jsonStringList() throws Exception {
        // The list reads strings from the JSON array. Duplicates keep their positions, so "a" is
        // found at 0 first and at 2 last, and a non-string value never matches.
        UtilsKt$asStringList$1 list = new UtilsKt$asStringList$1(new JSONArray("[\"a\",\"b\",\"a\"]"));
        assertEquals(3, list.size());
        assertEquals("b", list.get(1));
        assertEquals(0, list.indexOf("a"));
        assertEquals(2, list.lastIndexOf("a"));
        assertFalse(list.contains(1));
    }

    @Test
    public void setTextIfChanged() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("same");
        int[] changes = new int[1];
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            public void afterTextChanged(Editable s) { changes[0]++; }
        });
        // Setting the same text fires no change event. Setting different text fires exactly one.
        UiUtilsKt.setTextIfChanged(view, "same");
        assertEquals(0, changes[0]);
        UiUtilsKt.setTextIfChanged(view, "other");
        assertEquals(1, changes[0]);
        assertEquals("other", view.getText().toString());
    }

    /** Robolectric leaves Linux.close native and empty: this closes with the JVM, EBADF once closed. */
    static final class JvmCloseOs extends ForwardingOs {
        JvmCloseOs(Os os) {
            super(os);
        }

        @Override
        public void close(FileDescriptor fd) throws ErrnoException {
            // The descriptor is invalid only after a close, so a second close reports EBADF.
            if (!fd.valid()) throw new ErrnoException("close", OsConstants.EBADF);
            try {
                // Wrapping the descriptor in a FileInputStream and closing it releases it through
                // the JVM and marks it invalid.
                new FileInputStream(fd).close();
            } catch (IOException e) {
                throw new ErrnoException("close", OsConstants.EIO);
            }
        }
    }

    @Test
    public void scopedResources() throws Exception {
        Os os = Libcore.os;
        // Swaps in the forwarding Os only if the current one is still in place. The finally block
        // puts the old one back so later tests see it.
        Libcore.compareAndSetOs(os, new JvmCloseOs(os));
        try {
            File file = File.createTempFile("scoped", null);
            file.deleteOnExit();
            FileDescriptor fd = new FileInputStream(file).getFD();
            // Leaving the try block closes the descriptor through the Os installed above.
            try (ScopedFileDescriptor scoped = new ScopedFileDescriptor(fd)) {
                assertTrue(scoped.fd.valid());
            }
            assertFalse(fd.valid());
            // A second close of the same descriptor does not escape as an exception. The check
            // after it expects the last log entry under the FdUtils tag.
            new ScopedFileDescriptor(fd).close();
            assertEquals("FdUtils", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).tag);
        } finally {
            Libcore.compareAndSetOs(Libcore.os, os);
        }

        boolean[] disconnected = new boolean[1];
        // A stub that only records disconnect. The other overrides just fill in the abstract
        // methods.
        HttpsURLConnection connection = new HttpsURLConnection(new URL("https://localhost/")) {
            public void disconnect() { disconnected[0] = true; }
            public boolean usingProxy() { return false; }
            public void connect() {}
            public String getCipherSuite() { return null; }
            public java.security.cert.Certificate[] getLocalCertificates() { return null; }
            public java.security.cert.Certificate[] getServerCertificates() { return null; }
        };
        // The connection stays connected inside the block and is disconnected when the wrapper
        // closes.
        try (ScopedHttpConnection scoped = new ScopedHttpConnection(connection)) {
            assertFalse(disconnected[0]);
        }
        assertTrue(disconnected[0]);
    }
}
