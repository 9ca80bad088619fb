/*
 * Presenter that requests general info through the use case bound under the name "general_info",
 * passing along the editor arguments it is initialized with. Each emitted list of GeneralModel is
 * converted with GeneralMapper and handed to the view.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.GeneralModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.GeneralMapper;
import com.caltarel.meishi.presentation.model.general.General;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IGeneralView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GeneralInfoPresenter extends LoadingPresenter<GeneralEditor, GeneralEditor, List<GeneralModel>, List<General>, IGeneralView> {

    /**
     * Mapper supplied by injection and used again for every emission.
     */
    private GeneralMapper mGeneralMapper;

    @Inject
    public GeneralInfoPresenter(@Named("general_info") @NonNull UseCase<GeneralEditor, List<GeneralModel>> useCase,
                                GeneralMapper generalMapper) {
        super(useCase);
        mGeneralMapper = generalMapper;
    }

    @Override
    public void initialize(GeneralEditor... generalEditor) {
        execute(generalEditor);
    }

    @Override
    public void onNext(List<GeneralModel> models) {
        // The base LoadingPresenter handling of the emission runs first, and only then does the
        // mapped list reach the view through onGetGeneralInfo.
        super.onNext(models);
        getView().onGetGeneralInfo(mGeneralMapper.transform(models));
    }
}
