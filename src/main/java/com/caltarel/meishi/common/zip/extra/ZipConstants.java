/*
 * Numeric constants for ZIP handling: a byte mask, all-ones ZIP64 sentinels for 32- and 16-bit
 * fields, field widths in bytes, and minimum version-needed values.
 */
package com.caltarel.meishi.common.zip.extra;

final class ZipConstants {
    private ZipConstants() {
    }

    static final int BYTE_MASK = 0xFF;
    static final long ZIP64_MAGIC = 0xFFFFFFFFL;
    static final int ZIP64_MAGIC_SHORT = 0xFFFF;
    static final int INITIAL_VERSION = 10;

    static final int SHORT = 2;
    static final int WORD = 4;
    static final int DWORD = 8;

    static final int DATA_DESCRIPTOR_MIN_VERSION = 20; // version 2.0: data descriptor

    static final int ZIP64_MIN_VERSION = 45; // version 4.5: ZIP64 extensions
}
