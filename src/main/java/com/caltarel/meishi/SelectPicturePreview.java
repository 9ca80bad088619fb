package com.caltarel.meishi;

import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of one grid cell of the picture picker (ImgsAdapter): the same check-box preview as
 * SelectPicturePreview2, over the pictures' paths (TopicImageModel.big). On close the listener
 * gets whether the picture is selected and the grid position the preview was opened from.
 */
public class SelectPicturePreview {

    private final SelectPicturePreview2 preview;
    private final List<String> imgs;
    private final onPreviewCloseListener closeListener;
    private final int position;
    private List<String> paths;

    public SelectPicturePreview(BaseActivity context, ArrayList<String> imgs, int PicCount, int MaxCount,
            DownImage imageLoader, onPreviewCloseListener closeListener, int position) {
        this.imgs = imgs;
        this.closeListener = closeListener;
        this.position = position;
        preview = new SelectPicturePreview2(context, imgs, PicCount, MaxCount, imageLoader,
                new SelectPicturePreview2.onPreviewCloseListener() {
                    @Override
                    public void onClose(boolean isOK, int tag) {
                        // tag is an index into paths, which SelectPicturePreview2 copies in the
                        // same order.
                        if (SelectPicturePreview.this.closeListener != null && paths != null) {
                            // imgs is the selection SelectPicturePreview2 edits, so this reports
                            // the state after the preview.
                            SelectPicturePreview.this.closeListener.onClose(
                                    SelectPicturePreview.this.imgs.contains(paths.get(tag)),
                                    SelectPicturePreview.this.position);
                        }
                    }
                });
    }

    public void previewPicture(List<TopicImageModel> urls, int index) {
        // Nothing opens and the listener is never called.
        if (urls == null || urls.size() < 1) {
            return;
        }
        paths = new ArrayList<String>();
        for (TopicImageModel url : urls) {
            // Uses big when it is not null, even when it is empty; otherwise small.
            paths.add(url.big != null ? url.big : url.small);
        }
        preview.previewPicture(paths, index);
    }

    public interface onPreviewCloseListener {
        void onClose(boolean isCheck, int pos);
    }
}
