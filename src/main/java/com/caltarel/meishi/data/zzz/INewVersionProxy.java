/*
 * Single-method interface returning a map of header names to values.
 */
package com.caltarel.meishi.data.zzz;

import java.util.Map;

public interface INewVersionProxy {

    /**
     * 给部分请求添加验证 http头
     */
    Map<String, String> createAuthHttpHeader();
}
