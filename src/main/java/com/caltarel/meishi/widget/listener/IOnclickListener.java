/*
 * Single no-argument click callback for code that needs no View.
 */
package com.caltarel.meishi.widget.listener;

public interface IOnclickListener {

    void onclick();
}
