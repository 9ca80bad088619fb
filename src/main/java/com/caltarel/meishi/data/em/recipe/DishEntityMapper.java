/*
 * Converts dish records between DishEntity and DishModel, copying most fields directly and sending
 * the nested user through UserEntityMapper in the matching direction. The directions differ: only
 * transformTo checks for null and fills in defaults for amount and collectionNum.
 */
package com.caltarel.meishi.data.em.recipe;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.domain.entity.recipe.DishModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DishEntityMapper extends MapperImpl<DishEntity, DishModel> {

    private UserEntityMapper mUMapper;

    @Inject
    public DishEntityMapper(UserEntityMapper uMapper) {
        super();
        this.mUMapper = uMapper;
    }

    @Override
    public DishEntity transform(DishModel dm) {
        DishEntity d = new DishEntity();
        d.setId(dm.getId());
        d.setAmount(dm.getAmount());
        d.setDesc(dm.getDesc());
        d.setImgs(dm.getImgs());
        d.setTitle(dm.getTitle());
        d.setUser(mUMapper.transform(dm.getUser()));
        d.setType(dm.getType());
        d.setCollectionNum(dm.getCollectionNum());
        d.setPhotoUrl(dm.getPhotoUrl());
        d.setUrl(dm.getUrl());
        d.setCanEdit(dm.getCanEdit());
        d.setUserNum(dm.getUserNum());
        d.setVisitNum(dm.getVisitNum());
        d.setShowFav(dm.getShowFav());
        return d;
    }

    @Override
    public DishModel transformTo(DishEntity dm) {
        DishModel d = null;
        if (dm != null) {
            d = new DishModel();
            d.setId(dm.getId());
            // TextUtils.isEmpty is true for both null and "", so either becomes "0", while "15"
            // stays "15".
            d.setAmount(TextUtils.isEmpty(dm.getAmount()) ? "0" : dm.getAmount());
            d.setDesc(dm.getDesc());
            d.setImgs(dm.getImgs());
            d.setTitle(dm.getTitle());
            d.setUser(mUMapper.transformTo(dm.getUser()));
            d.setType(dm.getType());
            // Falls back to collectNum when collectionNum is null or empty: collectionNum "" with
            // collectNum "8" gives "8", and if both are empty, collectNum is passed on unchanged.
            d.setCollectionNum(TextUtils.isEmpty(dm.getCollectionNum()) ? dm.getCollectNum() : dm.getCollectionNum());
            d.setPhotoUrl(dm.getPhotoUrl());
            d.setUrl(dm.getUrl());
            d.setCanEdit(dm.getCanEdit());
            d.setUserNum(dm.getUserNum());
            d.setVisitNum(dm.getVisitNum());
            d.setShowFav(dm.getShowFav());
        }
        return d;
    }
}
