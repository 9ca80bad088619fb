/*
 * Maps navigation entries between the domain NavigationModel and the presentation Navigation in
 * both directions, copying only the id and title.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.NavigationModel;
import com.caltarel.meishi.presentation.model.general.Navigation;

import javax.inject.Inject;

public class NavigationMapper extends MapperImpl<Navigation, NavigationModel> {

    /**
     * The public no-argument injected constructor lets Dagger create this mapper with no
     * dependencies.
     */
    @Inject
    public NavigationMapper() {
    }

    @Override
    public Navigation transform(NavigationModel navigationModel) {
        Navigation navigation = new Navigation();
        navigation.setId(navigationModel.getId());
        navigation.setTitle(navigationModel.getTitle());
        return navigation;
    }

    @Override
    public NavigationModel transformTo(Navigation navigation) {
        // Returns a new model each time, with id and title as the only fields carried back.
        NavigationModel model = new NavigationModel();
        model.setId(navigation.getId());
        model.setTitle(navigation.getTitle());
        return model;
    }

}
