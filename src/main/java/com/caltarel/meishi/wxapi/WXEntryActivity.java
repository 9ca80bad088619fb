package com.caltarel.meishi.wxapi;

import com.caltarel.meishi.platform.wechat.WeChatEntryActivity;

/**
 * 微信回调
 */
public class WXEntryActivity extends WeChatEntryActivity {

}
