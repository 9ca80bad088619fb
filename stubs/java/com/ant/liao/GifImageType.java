// Stand-in for the GifView library's decode mode (com.ant.liao.GifImageType), which no registry serves: how a GIF
// shows while it decodes; COVER shows its first frame at once.
package com.ant.liao;

public enum GifImageType {
    COVER
}
