package com.caltarel.meishi.common.zip;

/**
 * Unchecked exception of the zip utilities, wrapping the I/O error that caused it.
 */
public class ZipException extends RuntimeException {

    public ZipException(Exception cause) {
        super(cause);
    }
}
