/*
 * Subclass of java.util.zip.ZipFile whose constructors and overrides all pass straight to the
 * superclass, so it opens and reads a zip archive exactly as ZipFile does: entries, lookup by
 * name, input streams, size and close. The Charset constructors carry RequiresApi 24 because
 * ZipFile gained those overloads only at that Android level. stream() is likewise only present
 * from that level.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.constants;

import android.support.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class AddBroker extends ZipFile {
    public AddBroker(String name) throws IOException {
        super(name);
    }

    /**
     * mode is a ZipFile open mode such as OPEN_READ, optionally combined with OPEN_DELETE.
     */
    public AddBroker(File file, int mode) throws IOException {
        super(file, mode);
    }

    public AddBroker(File file) throws ZipException, IOException {
        super(file);
    }

    @RequiresApi(api = 24)
    public AddBroker(File file, int mode, Charset charset) throws IOException {
        super(file, mode, charset);
    }

    @RequiresApi(api = 24)
    public AddBroker(String name, Charset charset) throws IOException {
        super(name, charset);
    }

    @RequiresApi(api = 24)
    public AddBroker(File file, Charset charset) throws IOException {
        super(file, charset);
    }

    @Override
    public String getComment() {
        return super.getComment();
    }

    @Override
    public ZipEntry getEntry(String name) {
        return super.getEntry(name);
    }

    @Override
    public InputStream getInputStream(ZipEntry entry) throws IOException {
        // Streams returned here are closed when the archive itself is closed.
        return super.getInputStream(entry);
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public Enumeration<? extends ZipEntry> entries() {
        return super.entries();
    }

    @Override
    public Stream<? extends ZipEntry> stream() {
        return super.stream();
    }

    @Override
    public int size() {
        return super.size();
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
