/*
 * Pages of TalentTaskEntity items, with the PageListEntity element type fixed by a named subclass.
 */
package com.caltarel.meishi.data.entity.talent;

import com.caltarel.meishi.data.entity.general.PageListEntity;

public class TalentTaskListEntity extends PageListEntity<TalentTaskEntity> {

}
