/*
 * Loads a place tree through the use case named "place_list" and maps it into Place view objects.
 * It tags each node with its level, then passes the whole tree to the view. Top-level entries
 * become Province, their children City, and their grandchildren District. For example, one
 * province with two cities, one of which has three districts, gets one Province tag, two City tags
 * and three District tags. Nodes deeper than three levels keep whatever type the mapper gave them.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.common.utils.FieldUtils;
import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.PlaceMapper;
import com.caltarel.meishi.presentation.model.general.Place;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IPlaceListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PlaceListPresenterImpl extends LoadingPresenter<Object, Object, List<PlaceModel>, List<Place>, IPlaceListView> {

    private PlaceMapper mapper;

    @Inject
    public PlaceListPresenterImpl(@Named("place_list") @NonNull UseCase<Object,
            List<PlaceModel>> useCase, PlaceMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    /**
     * Takes no request arguments; any passed in are ignored.
     */
    @Override
    public void initialize(Object... params) {
        execute();
    }

    @Override
    public void onNext(List<PlaceModel> placeModels) {
        super.onNext(placeModels);
        // Tagging is done in place on the mapped list, so the view receives exactly the objects
        // tagged below.
        List<Place> places = mapper.transform(placeModels);
        for (Place place : places) {
            place.setType(Place.Type.Province);
            // A province or city whose child list FieldUtils.isEmpty reports as empty skips the
            // inner loop.
            if (!FieldUtils.isEmpty(place.getChild())) {
                for (Place city : place.getChild()) {
                    city.setType(Place.Type.City);
                    if (!FieldUtils.isEmpty(city.getChild())) {
                        for (Place district : city.getChild()) {
                            district.setType(Place.Type.District);
                        }
                    }
                }
            }
        }
        getView().onGetPlaceList(places);
    }
}
