/*
 * String ids and a reqeustTag; Serializable also comes through BaseResult.
 */
package com.caltarel.meishi.netresponse;

import java.io.Serializable;

/**
 * 创建家常菜菜品
 *
 */
public class CreateResult extends BaseResult implements Serializable {
    public String gid;// 小组id
    public String cook_my_id;// 话题id
    public String tid;// 帖子id
    public String reqeustTag;
}
