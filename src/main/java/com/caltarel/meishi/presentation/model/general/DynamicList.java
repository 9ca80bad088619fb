/*
 * One page of Dynamic items, using PageList's paging unchanged.
 */
package com.caltarel.meishi.presentation.model.general;

public class DynamicList extends PageList<Dynamic> {
}
