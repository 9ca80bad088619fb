/*
 * Page list type fixed to TalentTask items, adding no members.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.general.PageList;

public class TalentTaskList extends PageList<TalentTask> {
}
