/*
 * A page of VideoModel items; PageListModel supplies all paging state.
 */
package com.caltarel.meishi.domain.entity.general;

public class VideoListModel extends PageListModel<VideoModel> {
}
