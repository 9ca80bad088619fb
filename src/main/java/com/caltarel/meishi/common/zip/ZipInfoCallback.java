package com.caltarel.meishi.common.zip;

import java.io.IOException;
import java.util.zip.ZipEntry;

/**
 * Callback interface used to process the entries of a Zip. The main difference between this interface and
 * {@link ZipEntryCallback} is that this interface does not require the
 * consumer to process the {@link ZipEntry} when getting a stream, so no {@link InputStream} will be retrieved.
 * 
 * 
 */
public interface ZipInfoCallback {

    /**
     * The callback to invoke for each {@link ZipEntry}, this is similar to
     * {@link ZipEntryCallback} but does not require the processing of
     * the {@link InputStream}.
     * 
     * @param zipEntry
     *            The {@link ZipEntry} for the entry to process.
     * @throws IOException
     *             allows the callback to propagate any {@link IOException} to the processor of the entries.
     */
    void process(ZipEntry zipEntry) throws IOException;
}
