/*
 * Receives a link launch, reads a JSON jump description from the link's control parameters, fires
 * a jump listener to open the target screen, then closes itself.
 */
package com.caltarel.meishi.ui.general;

import android.os.Bundle;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.widget.listener.SimpleJumpClickListener;
import com.microquation.linkedme.android.util.LinkProperties;

/**
 * 中间页
 */
public class MiddleActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("MiddleActivity is called.");

        // Expects the launching intent to carry a LinkProperties extra under the key
        // lmLinkProperties.
        LinkProperties linkProperties = getIntent().getParcelableExtra("lmLinkProperties");
        linkProperties.getControlParams();
        String json = linkProperties.getControlParams().get("jump");
        // The jump parameter holds JSON that becomes a JumpObject.
        JumpObject jump = JsonParser.parseObject(json, JumpObject.class);

        SimpleJumpClickListener listener = new SimpleJumpClickListener(getContext(), jump);

        // Triggers the jump directly, with no view.
        listener.onClick(null);
        // Finishing here means this screen never stays visible or in the back stack.
        finish();
    }

}
