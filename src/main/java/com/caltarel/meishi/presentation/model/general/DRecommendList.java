package com.caltarel.meishi.presentation.model.general;

/**
 * @描述: 每日推荐数据列表
 */

public class DRecommendList extends PageList<DRecommend> {
}
