/*
 * Converts search entries between SearchEntity and SearchModel by copying fields one by one. The
 * two directions are not symmetric: only the entity-to-model path carries the icon and first
 * letter and resolves the title fallback.
 */
package com.caltarel.meishi.data.em.general;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.SearchEntity;
import com.caltarel.meishi.domain.entity.general.SearchModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchEntityMapper extends MapperImpl<SearchEntity, SearchModel> {


    @Inject
    public SearchEntityMapper() {
    }

    @Override
    public SearchEntity transform(SearchModel searchModel) {
        // Only id, type and title go back to the entity, so icon and first letter do not survive a
        // round trip.
        SearchEntity searchEntity =new SearchEntity();
        searchEntity.setId(searchModel.getId());
        searchEntity.setType(searchModel.getType());
        searchEntity.setTitle(searchModel.getTitle());
        return searchEntity;
    }

    @Override
    public SearchModel transformTo(SearchEntity searchEntity) {
        SearchModel searchModel =new SearchModel();
        searchModel.setId(searchEntity.getId());
        searchModel.setType(searchEntity.getType());
        // TextUtils.isEmpty treats both null and "" as missing. For example, a null title with
        // merge title "Soup" yields the model title "Soup".
        searchModel.setTitle(TextUtils.isEmpty(searchEntity.getTitle()) ? searchEntity.getMergeTitle() : searchEntity.getTitle());
        searchModel.setIcon(searchEntity.getIcon());
        searchModel.setFirstLetter(searchEntity.getFirstLetter());
        return searchModel;
    }
}
