/*
 * Extends the standard JC video player with a start call that respects the Wi-Fi warning and a
 * callback that fires when playback finishes.
 */
package com.caltarel.meishi.widget;

import android.content.Context;
import android.util.AttributeSet;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CustomVideoPlayer extends JCVideoPlayerStandard {

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoPlayer(Context context) {
        super(context);
    }

    /**
     * In state 0 this starts the video, or shows the Wi-Fi dialog instead when the url does not
     * start with "file", Wi-Fi is not connected and the dialog has not been shown yet. In state 6
     * it toggles the on-screen controls. Other states are ignored.
     */
    public void startPlay() {
        if (currentState == 0) {
            if (!url.startsWith("file") && !JCUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (currentState == 6) {
            onClickUiToggle();
        }
    }

    /**
     * Both completion hooks notify the same listener, so it can be reached through either path.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mOnVideoComplete!=null){
            mOnVideoComplete.onComplete();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (mOnVideoComplete!=null){
            mOnVideoComplete.onComplete();
        }
    }

    private VideoComplete mOnVideoComplete;

    public void setOnVideoCompleteListener(VideoComplete onVideoComplete){
        mOnVideoComplete=onVideoComplete;
    }

    public interface VideoComplete{
        void onComplete();
    }
}
