/*
 * One page of HallOfFame items; adds nothing beyond PageList.
 */
package com.caltarel.meishi.presentation.model.general;

public class HallOfFameList extends PageList<HallOfFame> {
}
