/*
 * Retrofit converter that streams a body into a file at a fixed path, creating missing parent
 * folders, and returns the absolute path.
 */
package com.caltarel.meishi.data.net.api.builder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Writes a downloaded body to savePath (replacing what is there) and returns that path.
 */
public class FileResponseBodyConverter implements Converter<ResponseBody, String> {

    private final String savePath;

    public FileResponseBodyConverter(String savePath) {
        this.savePath = savePath;
    }

    @Override
    public String convert(ResponseBody value) throws IOException {
        File file = new File(savePath);
        File parent = file.getParentFile();
        // A bare file name has no parent, so this step is skipped.
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        InputStream in = value.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            // Copies in 8192-byte chunks until read returns -1, so the body is never held whole in
            // memory.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            value.close();
        }
        // The result is absolute even when savePath is relative; "a/b.jpg" resolves against the
        // working directory.
        return file.getAbsolutePath();
    }
}
