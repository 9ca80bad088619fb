/*
 * Converts tags between domain and presentation forms.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.TagModel;
import com.caltarel.meishi.presentation.model.general.Tag;

import javax.inject.Inject;

public class TagMapper extends MapperImpl<Tag, TagModel> {

    @Inject
    public TagMapper() {
    }

    @Override
    public Tag transform(TagModel tagModel) {
        // The model must not be null. Only the title and color reach the new Tag.
        return new Tag(tagModel.getTitle(), tagModel.getColor());
    }

    @Override
    public TagModel transformTo(Tag tag) {
        // Returns the same object typed as TagModel, with no copy made.
        return tag;
    }
}
