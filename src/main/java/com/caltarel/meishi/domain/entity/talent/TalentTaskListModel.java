package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * Domain model of TalentTaskListEntity.
 */
public class TalentTaskListModel extends PageListModel<TalentTaskModel> {
}
