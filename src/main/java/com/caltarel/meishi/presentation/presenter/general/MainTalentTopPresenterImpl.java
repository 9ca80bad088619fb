/*
 * Fetches the home-page talent ranking through the use case named "main_talent_user". Each result
 * goes through MainTalentTopMapper and is handed to the view's onGetTop. Request execution and
 * loading display are left to SimpleLoadingPresenter.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.MainTalentTopModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.MainTalentTopMapper;
import com.caltarel.meishi.presentation.model.general.MainTalentTop;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IMainTalentTopView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 获取主页招募达人排行榜
 */
public class MainTalentTopPresenterImpl extends
        SimpleLoadingPresenter<Listable, MainTalentTopModel, MainTalentTop, IMainTalentTopView> {

	/**
	 * Converts each MainTalentTopModel result into the MainTalentTop type the view expects.
	 */
	private MainTalentTopMapper mapper;

	@Inject
	MainTalentTopPresenterImpl(@Named("main_talent_user") @NonNull UseCase<Listable,
			MainTalentTopModel> useCase, MainTalentTopMapper mapper) {
		super(useCase);
		this.mapper = mapper;
	}

	@Override
	public void onNext(MainTalentTopModel model) {
		// The base class handles the result first. The view is then used without a null check, so
		// this path relies on a view being attached whenever a result arrives.
		super.onNext(model);
		getView().onGetTop(mapper.transform(model));
	}
}
