/*
 * Checked IOException subtype with no message or state of its own.
 */
package com.caltarel.meishi.data.exception;

import java.io.IOException;

public class NoneMatchException extends IOException {
}
