/*
 * Wraps an IOException in a ZipException.
 */
package com.caltarel.meishi.common.zip;

import java.io.IOException;

class ZipExceptionUtil {

	/**
	 * Always throws; the return type lets callers write throw rethrow(e).
	 */
	static ZipException rethrow(IOException e)
	{
		throw new ZipException(e);
	}
}
