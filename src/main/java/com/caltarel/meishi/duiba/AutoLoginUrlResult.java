/*
 * Holds a response's inherited BaseResult fields plus a nested obj that wraps a single url string.
 */
package com.caltarel.meishi.duiba;

import com.caltarel.meishi.netresponse.BaseResult;

/**
 * @ClassName: AutoLoginUrlResult
 * @Description: 获取免登URL返回结果实体
 */
public class AutoLoginUrlResult extends BaseResult {

    public OBJ         obj;

    public static class OBJ {

        /**
         * Left null unless assigned, like obj above.
         */
        public String url;

    }
    
}
