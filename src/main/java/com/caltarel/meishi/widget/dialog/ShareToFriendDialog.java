/*
 * Shows a bottom sheet with a cancel button and four share buttons, and turns a tap into a single
 * share request. The constructor copies the url, title, content and image from the given share
 * model and defaults the type to text-and-image. imageUrl, type and content can then overwrite
 * those values before a tap. onClick builds a ShareBuilder with the fields each target needs,
 * records the target in shareTarget, launches the share, dismisses the sheet and logs an event
 * under mEventId. The builder reports back through onComplete, onError and onCancel, which toast
 * the outcome; onError reads shareTarget to name the missing app.
 */
package com.caltarel.meishi.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.platform.PlatformActionListener;
import com.caltarel.meishi.platform.Share;
import com.caltarel.meishi.platform.ShareBuilder;
import com.caltarel.meishi.platform.ShareParams;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.BottomSheetDialog;

/**
 * 描述：分享给好友对话框
 */
public class ShareToFriendDialog extends BottomSheetDialog implements View.OnClickListener, PlatformActionListener {

    /**
     * onClick casts this to Activity for the builder, so the dialog must be created with an
     * Activity context.
     */
    private Context context;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    private ShareParams.ShareType shareType;
    /**
     * Set only by a share-button tap and kept after it, so onError and the type checks in onClick
     * read the most recently tapped target.
     */
    private Share.Target shareTarget;
    private String mEventId;

    public ShareToFriendDialog(@NonNull Context context, com.caltarel.meishi.presentation.model.general.Share share) {
        super(context);
        this.context = context;
        shareUrl = share.getUrl();
        shareTitle = share.getTitle();
        shareContent = share.getContent();
        // Falls back to the thumbnail when the image url is null or empty; for example, an image
        // url of "" and a thumbnail of "t.jpg" give "t.jpg".
        shareImageUrl = TextUtils.isEmpty(share.getImageUrl()) ? share.getImageThumbnail() : share.getImageUrl();
        shareType = ShareParams.ShareType.TextAndImage;

        View view = View.inflate(context, R.layout.dialog_share_bottom, null);
        setContentView(view);

        // All five buttons route to this dialog's onClick, which tells them apart by view id.
        view.findViewById(com.caltarel.meishi.R.id.cancel_action).setOnClickListener(this);
        view.findViewById(R.id.share_wechat).setOnClickListener(this);
        view.findViewById(R.id.share_wechat_circle).setOnClickListener(this);
        view.findViewById(R.id.share_sina).setOnClickListener(this);
        view.findViewById(R.id.share_qq).setOnClickListener(this);
    }

    /**
     * The id passed to EventManager on every tap; it stays null if this is never called.
     */
    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    /**
     * These setters return this so they can be chained, and they only affect later taps, because
     * onClick reads the fields when the tap happens.
     */
    public ShareToFriendDialog imageUrl(String imageUrl) {
        shareImageUrl = imageUrl;
        return this;
    }

    public ShareToFriendDialog type(ShareParams.ShareType type) {
        shareType = type;
        return this;
    }

    public ShareToFriendDialog content(String content) {
        shareContent = content;
        return this;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Label logged with the event: "cancle" for the cancel button, a per-target name for share
        // buttons, and empty for any other id.
        String label = "";
        if (v.getId() == com.caltarel.meishi.R.id.cancel_action)
            label = "cancle";
        // Built on every tap, with client sharing on by default and this dialog as listener so the
        // result callbacks land here.
        ShareBuilder builder = new ShareBuilder().from((Activity) context)
                .byClient(true).type(shareType)
                .listener(this)
                .image(new ShareParams.ShareImage(shareImageUrl));
        if (v.getId() == R.id.share_wechat) {
            builder.targetUrl(shareUrl)
                    .title(shareTitle)
                    .content(shareContent);
            shareTarget = Share.Target.Wechat;
            builder.shareTo(shareTarget);
            label = "wei_chat_share";
        }
        if (v.getId() == R.id.share_wechat_circle) {
            builder.targetUrl(shareUrl)
                    .title(shareTitle);
            shareTarget = Share.Target.WechatMoments;
            builder.shareTo(shareTarget);
            label = "wei_chat_circle_share";
        }
        if (v.getId() == R.id.share_sina) {

            builder.targetUrl(shareUrl).content(shareTitle + shareUrl);
            shareTarget = Share.Target.SinaWeibo;
            builder.shareTo(shareTarget).byClient(false);
            label = "sina_share";
        }
        if (v.getId() == R.id.share_qq) {
            builder.targetUrl(shareUrl).title(shareTitle).content(shareContent);
            shareTarget = Share.Target.QQ;
            builder.shareTo(shareTarget);
            label = "qq_share";
        }
        // Adjusts only the builder's type, not the shareType field: a webpage sent to Weibo goes
        // as text-and-image, and text-and-image sent to WeChat or Moments goes as a webpage, so
        // each tap starts again from the stored type.
        if (shareType == ShareParams.ShareType.WebPage && shareTarget == Share.Target.SinaWeibo) {
            builder.type(ShareParams.ShareType.TextAndImage);
        }
        if (shareType == ShareParams.ShareType.TextAndImage && (shareTarget == Share.Target.Wechat || shareTarget == Share.Target.WechatMoments)) {
            builder.type(ShareParams.ShareType.WebPage);
        }
        // The share is launched before the sheet is dismissed and before the event is logged.
        builder.share();
        dismiss();
        EventManager.getInstance().onEvent(getContext(), mEventId, label);
    }

    @Override
    public void onComplete(Object data) {
        // Success message; the toast is displayed through VdsAgent.showToast in the else branch.
        Toast toast = Toast.makeText(getContext(), R.string.share_success, Toast.LENGTH_SHORT);
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast(toast);
        }
    }

    @Override
    public void onError(int code) {
        String message = "";
        // Only the not-installed code gets a message naming the app; every other code gets the
        // generic error string.
        switch (code) {
            // client app not installed
            case Share.ERROR_NOT_INSTALLED:
                switch (shareTarget) {
                    case Wechat:
                    // WeChat and Moments fall through to one case, so both name the WeChat app.
                    case WechatMoments:
                        message = getContext().getString(R.string.share_error_uninstall_format, getContext().getString(R.string.share_app_wechat));
                        break;
                    case SinaWeibo:
                        message = getContext().getString(R.string.share_error_uninstall_format, getContext().getString(R.string.share_app_sina));
                        break;
                    case QQ:
                        message = getContext().getString(R.string.share_error_uninstall_format, getContext().getString(R.string.share_app_qq));
                        break;
                }
                break;
            default:
                message = getContext().getString(R.string.share_error);
                break;
        }
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast(toast);
        }
    }

    @Override
    public void onCancel() {
        // Shown when the share is cancelled, through the same toast path as onComplete.
        Toast toast = Toast.makeText(getContext(), R.string.share_cancel, Toast.LENGTH_SHORT);
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast(toast);
        }
    }
}
