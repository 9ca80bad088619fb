/*
 * Plain holder of public fields, including one ClickInfo jump, with no behaviour of its own.
 */
package com.caltarel.meishi.ui.webview;

import com.caltarel.meishi.mode.ClickInfo;

public class WebAction {
    public String act;
    public String w;
    public String h;
    public String p;
    public String i;
    public ClickInfo jump;
    public String t;
    public String goods_source;
}
