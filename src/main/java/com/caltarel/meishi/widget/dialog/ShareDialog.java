/*
 * A bottom sheet with four share buttons and a cancel button. On a click it builds a ShareBuilder
 * from the Share model data, sets the target for the button, adjusts the share type for that
 * target, shares, dismisses and logs an event. The dialog is also the PlatformActionListener for
 * the share and shows a toast for completion, error or cancel. onError relies on the shareTarget
 * field that onClick sets.
 */
package com.caltarel.meishi.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.platform.PlatformActionListener;
import com.caltarel.meishi.platform.Share;
import com.caltarel.meishi.platform.ShareBuilder;
import com.caltarel.meishi.platform.ShareParams;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.BottomSheetDialog;

public class ShareDialog extends BottomSheetDialog implements View.OnClickListener, PlatformActionListener {

    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    private Context context;
    /**
     * The target from the most recent click. onError reads it to name the app that is missing.
     */
    private Share.Target shareTarget;
    private ShareParams.ShareType shareType;
    private String mEventId;

    public ShareDialog(@NonNull Context context, com.caltarel.meishi.presentation.model.general.Share share) {
        super(context);

        this.context = context;

        shareUrl = share.getUrl();
        shareTitle = share.getTitle();
        shareContent = share.getContent();
        // Falls back to the thumbnail when the image URL is null or empty.
        shareImageUrl = TextUtils.isEmpty(share.getImageUrl()) ? share.getImageThumbnail() : share.getImageUrl();
        // The default type. type() can replace it, and onClick may still override it for
        // particular targets.
        shareType = ShareParams.ShareType.TextAndImage;

        View parent = View.inflate(context, R.layout.dialog_share_bottom, null);
        setContentView(parent);

        parent.findViewById(com.caltarel.meishi.R.id.cancel_action).setOnClickListener(this);
        parent.findViewById(R.id.share_wechat).setOnClickListener(this);
        parent.findViewById(R.id.share_wechat_circle).setOnClickListener(this);
        parent.findViewById(R.id.share_sina).setOnClickListener(this);
        parent.findViewById(R.id.share_qq).setOnClickListener(this);
    }

    public void setEventId(String EventId) {
        mEventId = EventId;
    }

    /**
     * These fluent setters override the values taken from the model. They affect only clicks that
     * happen after the call.
     */
    public ShareDialog imageUrl(String imageUrl) {
        shareImageUrl = imageUrl;
        return this;
    }

    public ShareDialog type(ShareParams.ShareType type) {
        shareType = type;
        return this;
    }

    public ShareDialog content(String content) {
        shareContent = content;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Cancel keeps this label, and each share button sets its own label below. Any other view
        // logs an empty label.
        String eventLabel = "";
        if (v.getId() == com.caltarel.meishi.R.id.cancel_action) eventLabel = "cancle";
        // Parameters common to every target. byClient(true) is overridden to false for SinaWeibo
        // only.
        ShareBuilder builder = new ShareBuilder()
                .from((Activity) context)
                .targetUrl(shareUrl)
                .byClient(true)
                .type(shareType)
                .listener(this)
                .title(shareTitle)
                .content(shareContent)
                .image(new ShareParams.ShareImage(shareImageUrl));
        if (v.getId() == R.id.share_wechat) {
            builder.shareTo(shareTarget = Share.Target.Wechat);
            eventLabel = "wei_chat_share";
        }
        if (v.getId() == R.id.share_wechat_circle) {
            builder.shareTo(shareTarget = Share.Target.WechatMoments);
            eventLabel = "wei_chat_circle_share";
        }
        if (v.getId() == R.id.share_sina) {
            builder.shareTo(shareTarget = Share.Target.SinaWeibo).byClient(false);
            eventLabel = "sina_share";
        }
        if (v.getId() == R.id.share_qq) {
            builder.shareTo(shareTarget = Share.Target.QQ);
            eventLabel = "qq_share";
        }
        //切换类型
        if (shareType == ShareParams.ShareType.WebPage &&
                shareTarget == Share.Target.SinaWeibo)
            builder.type(ShareParams.ShareType.TextAndImage);
        // The swap applies only to the builder, not to shareType. For example, with the default
        // TextAndImage, a Wechat click shares as WebPage, while a later QQ click still shares as
        // TextAndImage.
        if (shareType == ShareParams.ShareType.TextAndImage &&
                (shareTarget == Share.Target.Wechat || shareTarget == Share.Target.WechatMoments))
            builder.type(ShareParams.ShareType.WebPage);

        builder.share();
        dismiss();
        // The event is logged after dismiss() with the id from setEventId and the label chosen
        // above.
        EventManager.getInstance().onEvent(getContext(), mEventId, eventLabel);
    }

    @Override
    public void onComplete(Object data) {
        Toast.makeText(getContext(), R.string.share_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int errorCode) {
        // A not-installed error names the app for the last target. Every other code gets the
        // generic share_error text.
        String toast = "";
        switch (errorCode) {
            // target app is not installed
            case Share.ERROR_NOT_INSTALLED:
                switch(shareTarget) {
                    case SinaWeibo:
                        toast = getContext().getString(R.string.share_error_uninstall_format,
                                getContext().getString(R.string.share_app_sina));
                        break;
                    case Wechat:
                    case WechatMoments:
                        toast = getContext().getString(R.string.share_error_uninstall_format,
                                getContext().getString(R.string.share_app_wechat));
                        break;
                    case QQ:
                        toast = getContext().getString(R.string.share_error_uninstall_format,
                                getContext().getString(R.string.share_app_qq));
                        break;
                }
                break;
            default:
                toast = getContext().getString(R.string.share_error);
                break;
        }
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        Toast.makeText(getContext(), R.string.share_cancel, Toast.LENGTH_SHORT).show();
    }

}
