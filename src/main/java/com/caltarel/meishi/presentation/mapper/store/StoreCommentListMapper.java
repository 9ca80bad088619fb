/*
 * Maps paged store-comment lists between domain and presentation forms. The base PageListMapper
 * does the list conversion, using StoreCommentMapper for each item. This class then copies four
 * summary counts on top of the result in both directions: all comments, bad, good and comments
 * with images.
 */
package com.caltarel.meishi.presentation.mapper.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;
import com.caltarel.meishi.domain.entity.store.StoreCommentModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.store.StoreComment;
import com.caltarel.meishi.presentation.model.store.StoreCommentList;

import javax.inject.Inject;

public class StoreCommentListMapper extends PageListMapper<StoreComment, StoreCommentModel, StoreCommentList,
		StoreCommentListModel, StoreCommentMapper> {

	@Inject
	protected StoreCommentListMapper(StoreCommentMapper listItemMapper) {
		super(listItemMapper);
	}

	@Override
	public StoreCommentList transform(StoreCommentListModel storeCommentListModel) {
		// The base conversion runs first, and the four counts are then copied onto the object it
		// returned, so they must be set after super.transform.
		StoreCommentList storeCommentList = super.transform(storeCommentListModel);
		storeCommentList.setAllCommentNum(storeCommentListModel.getAllCommentNum());
		storeCommentList.setBadCommentNum(storeCommentListModel.getBadCommentNum());
		storeCommentList.setGoodCommnentNum(storeCommentListModel.getGoodCommnentNum());
		storeCommentList.setImgNum(storeCommentListModel.getImgNum());
		return storeCommentList;
	}

	@Override
	public StoreCommentListModel transformTo(StoreCommentList storeCommentList) {
		// Same order as transform: the base conversion runs first, then the four counts are copied
		// from the presentation list.
		StoreCommentListModel storeCommentListModel = super.transformTo(storeCommentList);
		storeCommentListModel.setAllCommentNum(storeCommentList.getAllCommentNum());
		storeCommentListModel.setBadCommentNum(storeCommentList.getBadCommentNum());
		storeCommentListModel.setGoodCommnentNum(storeCommentList.getGoodCommnentNum());
		storeCommentListModel.setImgNum(storeCommentList.getImgNum());
		return storeCommentListModel;
	}

	/**
	 * Supplies the concrete list types that the generic base cannot instantiate itself; both hooks
	 * return a new, non-null object on each call.
	 */
	@NonNull
	@Override
	protected StoreCommentList createPageList() {

		return new StoreCommentList();
	}

	@NonNull
	@Override
	protected StoreCommentListModel createPageListModel() {

		return new StoreCommentListModel();
	}
}
