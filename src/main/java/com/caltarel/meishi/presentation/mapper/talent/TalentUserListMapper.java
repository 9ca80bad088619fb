/*
 * Converts a paged list of users from the domain model to the presentation model for the talent
 * feature. PageListMapper does the paging work, UserMapper converts each user, and the list's
 * title is carried over as well.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentUserListModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.talent.TalentUserList;
import com.caltarel.meishi.presentation.model.user.User;

import javax.inject.Inject;

public class TalentUserListMapper
        extends PageListMapper<User, UserModel, TalentUserList, TalentUserListModel,
        UserMapper> {


    @Inject
    TalentUserListMapper(UserMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public TalentUserList transform(TalentUserListModel model) {
        TalentUserList result;

        // The null check comes before super.transform, so a null model returns null here without
        // reaching the base mapper.
        if (model == null) {
            result = null;
        } else {
            result = super.transform(model);
            // The title is set after the base copy, on the list object that super.transform
            // returned.
            result.setTitle(model.getTitle());
        }

        return result;
    }

    /**
     * These methods give the base class the concrete TalentUserList and TalentUserListModel types
     * to fill.
     */
    @NonNull
    @Override
    protected TalentUserList createPageList() {
        return new TalentUserList();
    }

    @NonNull
    @Override
    protected TalentUserListModel createPageListModel() {
        return new TalentUserListModel();
    }


}
