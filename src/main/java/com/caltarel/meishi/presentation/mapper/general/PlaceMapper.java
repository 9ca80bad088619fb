/*
 * Turns a domain place chain into a presentation place chain, copying the id and name at each
 * level.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.presentation.model.general.Place;

import javax.inject.Inject;

public class PlaceMapper extends MapperImpl<Place, PlaceModel> {

    @Inject
    PlaceMapper() {
    }

    @Override
    public Place transform(PlaceModel placeModel) {
        if (placeModel == null) {
            return null;
        }
        Place place = new Place();
        place.setId(placeModel.getId());
        place.setName(placeModel.getName());
        // Recurses on the child, and the null check above ends the chain. For example, place A
        // with child B, and B with no child, gives A holding B holding null.
        place.setChild(this.transform(placeModel.getChild()));
        return place;
    }

    @Override
    public PlaceModel transformTo(Place place) {
        return super.transformTo(place);
    }
}
