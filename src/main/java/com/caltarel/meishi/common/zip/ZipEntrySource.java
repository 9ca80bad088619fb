package com.caltarel.meishi.common.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

/**
 * Sources that implement this interface can be the source of zip/jar entries.
 */
public interface ZipEntrySource {

    /**
     * Returns an {@link InputStream} that will provide the input that will be added to the Zip.
     * 
     * @return The {@link InputStream} of the entry.
     * @throws IOException
     */
    InputStream getInputStream() throws IOException;

    /**
     * Returns the ZipEntry that will represent this entry in the Zip archive.
     * 
     * @return The {@link ZipEntry} representing this entry in the Zip archive.
     */
    ZipEntry getEntry();

    /**
     * All sources must have a String path. This is the String path to the zip entry (i.e.
     * META-INF/TestClass.class). This is generally the {@link #getEntry()} name.
     */
    String getPath();
}
