/*
 * A PageListEntity whose items are VideoEntity objects; it adds no members.
 */
package com.caltarel.meishi.data.entity.general;

public class VideoListEntity extends PageListEntity<VideoEntity> {
}
