/*
 * Converts a goods detail page between GoodsDetailModel and GoodsDetailEntity by composing other
 * mappers. The goods item and the related goods list go through GoodsEntityMapper, the shop
 * through ShopEntityMapper and the comments through StoreCommentEntityMapper. Two nested mappers
 * handle the related recipes and the comment summary. The outer mapper copies no scalar fields
 * itself; every part of the result comes from a delegate, so each delegate's null handling decides
 * what empty parts become. The two nested mappers are package-private and built by Dagger through
 * their @Inject constructors.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.GoodsDetailEntity;
import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;

import javax.inject.Inject;
import javax.inject.Singleton;

public class GoodsDetailEntityMapper extends MapperImpl<GoodsDetailEntity, GoodsDetailModel> {
    /**
     * The five delegates are set once from the constructor; goodsEntityMapper serves both the
     * single goods item and the related goods list.
     */
    private final GoodsEntityMapper goodsEntityMapper;
    private ShopEntityMapper shopEntityMapper;
    private final RelateRecipeMapper relateRecipeMapper;
    private StoreCommentEntityMapper storeCommentEntityMapper;
    private CommentInfoMapper commentInfoMapper;

    @Inject
    GoodsDetailEntityMapper(GoodsEntityMapper goodsEntityMapper, ShopEntityMapper shopEntityMapper,
            RelateRecipeMapper relateRecipeMapper, StoreCommentEntityMapper storeCommentEntityMapper,
            CommentInfoMapper commentInfoMapper) {
        this.goodsEntityMapper = goodsEntityMapper;
        this.shopEntityMapper = shopEntityMapper;
        this.relateRecipeMapper = relateRecipeMapper;
        this.storeCommentEntityMapper = storeCommentEntityMapper;
        this.commentInfoMapper = commentInfoMapper;
    }

    /**
     * A null model gives null; otherwise each of the six parts is converted by its delegate in
     * turn.
     */
    @Override
    public GoodsDetailEntity transform(GoodsDetailModel model) {
        GoodsDetailEntity entity = null;
        if (model != null) {
            entity = new GoodsDetailEntity();
            entity.setGoods(goodsEntityMapper.transform(model.getGoods()));
            entity.setShop(shopEntityMapper.transform(model.getShop()));
            // The same GoodsEntityMapper instance converts the related goods, so related items
            // follow exactly the rules used for the main goods.
            entity.setRelateGoodsList(goodsEntityMapper.transform(model.getRelateGoodsList()));
            entity.setRelateRecipeList(relateRecipeMapper.transform(model.getRelateRecipeList()));
            entity.setCommentList(storeCommentEntityMapper.transform(model.getCommentList()));
            entity.setCommentInfo(commentInfoMapper.transform(model.getCommentInfo()));
        }
        return entity;
    }

    /**
     * Reverse of transform, calling transformTo on the same six delegates in the same order.
     */
    @Override
    public GoodsDetailModel transformTo(GoodsDetailEntity entity) {
        GoodsDetailModel model = null;
        if (entity != null) {
            model = new GoodsDetailModel();
            model.setGoods(goodsEntityMapper.transformTo(entity.getGoods()));
            model.setShop(shopEntityMapper.transformTo(entity.getShop()));
            model.setRelateGoodsList(goodsEntityMapper.transformTo(entity.getRelateGoodsList()));
            model.setRelateRecipeList(relateRecipeMapper.transformTo(entity.getRelateRecipeList()));
            model.setCommentList(storeCommentEntityMapper.transformTo(entity.getCommentList()));
            model.setCommentInfo(commentInfoMapper.transformTo(entity.getCommentInfo()));
        }
        return model;
    }

    /**
     * Copies the comment summary, meaning the counts and percentages for good, normal and bad
     * ratings plus the total and image counts. The copy is field for field with no recomputation,
     * so percentages are carried over as given rather than derived from the counts.
     */
    @Singleton
    static class CommentInfoMapper
            extends MapperImpl<GoodsDetailEntity.CommentInfo, GoodsDetailModel.CommentInfo> {

        @Inject
        CommentInfoMapper() {}

        @Override
        public GoodsDetailEntity.CommentInfo transform(GoodsDetailModel.CommentInfo commentInfo) {
            GoodsDetailEntity.CommentInfo comment = null;
            if (commentInfo != null) {
                comment = new GoodsDetailEntity.CommentInfo();
                comment.setBadCount(commentInfo.getBadCount());
                comment.setBadPercent(commentInfo.getBadPercent());
                comment.setGoodCount(commentInfo.getGoodCount());
                comment.setGoodPercent(commentInfo.getGoodPercent());
                comment.setNormalCount(commentInfo.getNormalCount());
                comment.setNormalPercent(commentInfo.getNormalPercent());
                comment.setCount(commentInfo.getCount());
                comment.setImageCount(commentInfo.getImageCount());
            }
            return comment;
        }

        /**
         * Mirror of transform: null in gives null out; otherwise the same eight values are copied
         * back.
         */
        @Override
        public GoodsDetailModel.CommentInfo transformTo(GoodsDetailEntity.CommentInfo commentInfo) {
            GoodsDetailModel.CommentInfo comment = null;
            if (commentInfo != null) {
                comment = new GoodsDetailModel.CommentInfo();
                comment.setBadCount(commentInfo.getBadCount());
                comment.setBadPercent(commentInfo.getBadPercent());
                comment.setGoodCount(commentInfo.getGoodCount());
                comment.setGoodPercent(commentInfo.getGoodPercent());
                comment.setNormalCount(commentInfo.getNormalCount());
                comment.setNormalPercent(commentInfo.getNormalPercent());
                comment.setCount(commentInfo.getCount());
                comment.setImageCount(commentInfo.getImageCount());
            }
            return comment;
        }
    }

    /**
     * Maps recipes linked to a goods item. Id, title and cover URL are copied directly; only the
     * recipe type is converted, through parseString towards the entity and parseInteger back to
     * the model.
     */
    static class RelateRecipeMapper
            extends MapperImpl<GoodsDetailEntity.RelateRecipe, GoodsDetailModel.RelateRecipe> {

        @Inject
        RelateRecipeMapper() {
        }

        @Override
        public GoodsDetailEntity.RelateRecipe transform(GoodsDetailModel.RelateRecipe model) {
            GoodsDetailEntity.RelateRecipe entity = null;
            if (model != null) {
                entity = new GoodsDetailEntity.RelateRecipe();
                entity.setId(model.getId());
                // Recipe type is the single converted field; how null or malformed values are
                // handled rests on the inherited helper.
                entity.setRecipeType(parseString(model.getRecipeType()));
                entity.setTitle(model.getTitle());
                entity.setCoverUrl(model.getCoverUrl());
            }
            return entity;
        }

        @Override
        public GoodsDetailModel.RelateRecipe transformTo(GoodsDetailEntity.RelateRecipe entity) {
            GoodsDetailModel.RelateRecipe model = null;
            if (entity != null) {
                model = new GoodsDetailModel.RelateRecipe();
                model.setId(entity.getId());
                // The recipe type is read back through parseInteger.
                model.setRecipeType(parseInteger(entity.getRecipeType()));
                model.setTitle(entity.getTitle());
                model.setCoverUrl(entity.getCoverUrl());
            }
            return model;
        }
    }

}
