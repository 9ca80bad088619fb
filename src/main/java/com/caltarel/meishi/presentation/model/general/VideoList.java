/*
 * One page of Video items; no members beyond PageList's.
 */
package com.caltarel.meishi.presentation.model.general;

public class VideoList extends PageList<Video> {

}
