/*
 * Puts a text into a TextView and, if the text contains a given phrase, turns that phrase into an
 * underlined, clickable link. The jump string is JSON that is parsed into ClickInfo only when the
 * link is tapped. The click is then passed to ClassClickListener with the view's context and
 * umengId.
 */
package com.caltarel.meishi.listener;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.mode.ClickInfo;

public class TopicJumpHelper {

    public static void initJump(final String umengId, String sourceText, final String jumpText, final String jump,
                                final TextView jumpSouceView) {
        // The text is set before the empty checks, so plain text still shows when no link can be
        // built.
        jumpSouceView.setText(sourceText);
        if (TextUtils.isEmpty(sourceText) || TextUtils.isEmpty(jumpText) || TextUtils.isEmpty(jump) ||
                jumpSouceView == null) {
            return;
        }
        // Only the first occurrence is linked. For example, source "see more, more" with jump text
        // "more" gets a span from 4 to 8.
        int s = sourceText.indexOf(jumpText);
        if (s >= 0) { // 判断是否包含跳转文字
            final int lenght = jumpText.length();
            ClickableSpan span = new ClickableSpan() {
                @Override
                @Instrumented
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    // Because parsing happens per tap, malformed JSON makes Gson throw only when
                    // the link is clicked.
                    Gson jieshuo = new Gson();
                    ClickInfo cl = jieshuo.fromJson(jump, ClickInfo.class);
                    ClassClickListener l = new ClassClickListener(
                            jumpSouceView.getContext(),
                            "", cl, umengId,
                            "content_click", "", "");
                    l.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Fixed opaque link colour, applied on every draw instead of the theme's link
                    // colour.
                    ds.setColor(Color.argb(0xff, 0x36, 0x5c, 0x7c));
                    ds.setUnderlineText(true);

                }
            };
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString ss = new SpannableString(sourceText);
            ss.setSpan(span, s, s + lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(ss);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            jumpSouceView.setMovementMethod(LinkMovementMethod.getInstance());
            jumpSouceView.setText(builder);
        }
    }
}
