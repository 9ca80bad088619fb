package com.caltarel.meishi.common.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

/**
 * Callback interface used to process the entries of a Zip. The main difference between this interface and
 * {@link ZipInfoCallback} is that this interface provides access to the
 * {@link InputStream} of the entry itself.
 * 
 */
public interface ZipEntryCallback {

    /**
     * Called for each entry in a Zip file.
     * 
     * @param in
     *            The InputStream of the current entry.
     * @param zipEntry
     *            The ZipEntry for the current entry.
     * @throws IOException
     *             allows the ZipEntryCallback to propagate any {@link IOException} to the processor of the entries.
     */
    void process(InputStream in, ZipEntry zipEntry) throws IOException;
}
