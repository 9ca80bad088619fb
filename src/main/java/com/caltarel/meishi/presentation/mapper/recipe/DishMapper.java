/*
 * Converts dishes between the domain DishModel and the presentation Dish, delegating the nested
 * user to UserMapper in both directions. Going to presentation, empty count strings become "0" and
 * the string edit flag becomes a boolean. Going back, the boolean is written as "1" or "0" while
 * counts are copied unchanged, so a round trip turns an empty count into "0".
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.recipe.Dish;

import javax.inject.Inject;

public class DishMapper extends MapperImpl<Dish, DishModel> {


    private UserMapper mUMapper;

    @Inject
    public DishMapper(UserMapper uMapper) {
        mUMapper = uMapper;
    }

    @Override
    public Dish transform(DishModel de) {
        if (de == null) {
            return null;
        }
        Dish d = new Dish();
        d.setId(de.getId());
        d.setAmount(de.getAmount());
        d.setDesc(de.getDesc());
        d.setImgs(de.getImgs());
        d.setTitle(de.getTitle());
        d.setUser(mUMapper.transform(de.getUser()));
        d.setType(de.getType());
        // TextUtils.isEmpty treats null and "" alike, so both become "0"; for example a missing
        // collectionNum shows as "0", while "12" stays "12".
        d.setCollectionNum(TextUtils.isEmpty(de.getCollectionNum()) ? "0" : de.getCollectionNum());
        d.setPhotoUrl(de.getPhotoUrl());
        d.setUrl(de.getUrl());
        // An empty or null canEdit defaults to true; otherwise only the exact string "1" means
        // editable, so "0" or "true" both give false.
        d.setCanEdit(TextUtils.isEmpty(de.getCanEdit()) ? true : "1".equals(de.getCanEdit()));
        d.setUserNum(TextUtils.isEmpty(de.getUserNum()) ? "0" : de.getUserNum());
        d.setVisitNum(TextUtils.isEmpty(de.getVisitNum()) ? "0" : de.getVisitNum());
        d.setShowFav(de.getShowFav());
        return d;
    }

    @Override
    public DishModel transformTo(Dish d) {
        DishModel dm = new DishModel();
        dm.setId(d.getId());
        dm.setAmount(d.getAmount());
        dm.setDesc(d.getDesc());
        dm.setImgs(d.getImgs());
        dm.setTitle(d.getTitle());
        dm.setUser(mUMapper.transformTo(d.getUser()));
        dm.setType(d.getType());
        dm.setCollectionNum(d.getCollectionNum());
        dm.setPhotoUrl(d.getPhotoUrl());
        dm.setUrl(d.getUrl());
        // Converts the flag back to the domain's string form, "1" for editable and "0" otherwise.
        dm.setCanEdit(d.isCanEdit() ? "1" : "0");
        dm.setUserNum(d.getUserNum());
        dm.setVisitNum(d.getVisitNum());
        dm.setShowFav(d.getShowFav());
        return dm;
    }
}
