package com.caltarel.meishi.tools;

/**
 * Video helper slot of the release screen; the screen keeps no video work in it.
 */
public class VideoHelper {
}
