/*
 * Converts tags, each holding a title and a color, between TagEntity and TagModel in both
 * directions through their two-argument constructors.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.TagEntity;
import com.caltarel.meishi.domain.entity.general.TagModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TagEntityMapper extends MapperImpl<TagEntity, TagModel> {

    @Inject
    public TagEntityMapper() {
    }


    @Override
    public TagEntity transform(TagModel tagModel) {
        // There is no null check, so a null tag throws NullPointerException here.
        return new TagEntity(tagModel.getTitle(), tagModel.getColor());
    }

    @Override
    public TagModel transformTo(TagEntity tagEntity) {
        return new TagModel(tagEntity.getTitle(), tagEntity.getColor());
    }

}
