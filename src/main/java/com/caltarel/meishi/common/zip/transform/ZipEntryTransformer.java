package com.caltarel.meishi.common.zip.transform;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Transforms a {@link ZipEntry}. Implementations should write
 * the results to the provided {@code ZipOutputStream}.
 */
public interface ZipEntryTransformer {
    /**
     * @param in Input stream
     * @param zipEntry Zip entry
     * @param out New zip
     * @throws IOException if error occurred
     */
    void transform(InputStream in, ZipEntry zipEntry, ZipOutputStream out) throws IOException;
}
