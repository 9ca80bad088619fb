/*
 * Presenter that runs the update information use case with the editors passed to initialize. When
 * a list of UpdateNotifyModel arrives, it first lets the ResultPresenter base handle it, then
 * converts it with UpdateNotifyMapper and passes the result to the view's onGetUpdateInfo.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper;
import com.caltarel.meishi.presentation.model.general.UpdateNotify;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.general.IUpdateInfoView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdateInfoPresenter extends ResultPresenter<UpdateEditor, UpdateEditor,
        List<UpdateNotifyModel>, List<UpdateNotify>, IUpdateInfoView> {

    private UpdateNotifyMapper mUMapper;

    @Inject
    public UpdateInfoPresenter(@Named("update_info") @NonNull UseCase<UpdateEditor, List<UpdateNotifyModel>> useCase, UpdateNotifyMapper uMapper) {
        super(useCase);
        mUMapper = uMapper;
    }

    @Override
    public void initialize(UpdateEditor... params) {
        execute(params);
    }

    @Override
    public void onNext(List<UpdateNotifyModel> t) {
        // Base-class handling comes ahead of the view update, so it still happens if mapping then
        // throws.
        super.onNext(t);
        getView().onGetUpdateInfo(mUMapper.transform(t));
    }
}
