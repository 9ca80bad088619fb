/*
 * Converts a goods detail page between domain GoodsDetailModel and presentation GoodsDetail by
 * combining other mappers. The main goods and the related goods go through GoodsMapper, the shop
 * through ShopMapper, and related recipes, comments and the comment summary through their own
 * mappers. Two nested mappers, RelateRecipeMapper and CommentInfoMapper, handle the types declared
 * inside GoodsDetail and GoodsDetailModel. All collaborators arrive through the injected
 * constructor and are only read afterwards, and the top-level transform and transformTo return
 * null for null input.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.presentation.model.store.GoodsDetail;

import javax.inject.Inject;

public class GoodsDetailMapper extends MapperImpl<GoodsDetail, GoodsDetailModel> {

    /**
     * This mapper is used twice in each direction: once for the single goods value and once for
     * the related goods.
     */
    private final GoodsMapper goodsMapper;
    private  ShopMapper shopMapper;
    private final RelateRecipeMapper relateRecipeMapper;
    private StoreCommentMapper storeCommentMapper;
    private CommentInfoMapper commentInfoMapper;

    @Inject
    GoodsDetailMapper(GoodsMapper goodsMapper, ShopMapper shopMapper, RelateRecipeMapper relateRecipeMapper, StoreCommentMapper storeCommentMapper, CommentInfoMapper commentInfoMapper) {
        this.goodsMapper = goodsMapper;
        this.shopMapper = shopMapper;
        this.relateRecipeMapper = relateRecipeMapper;
        this.storeCommentMapper = storeCommentMapper;
        this.commentInfoMapper = commentInfoMapper;
    }

    @Override
    public GoodsDetail transform(GoodsDetailModel goodsDetailModel) {
        if (goodsDetailModel == null) return null;

        GoodsDetail goodsDetail = new GoodsDetail();
        // Each part is converted by its own mapper, so how a missing part is treated is decided by
        // that mapper, not here.
        goodsDetail.setGoods(goodsMapper.transform(goodsDetailModel.getGoods()));
        goodsDetail.setShop(shopMapper.transform(goodsDetailModel.getShop()));
        // The same goodsMapper converts the related goods, so any change to goods mapping affects
        // both the main item and its related entries.
        goodsDetail.setRelateGoodsList(goodsMapper.transform(goodsDetailModel.getRelateGoodsList()));
        goodsDetail.setRelateRecipeList(relateRecipeMapper.transform(goodsDetailModel.getRelateRecipeList()));
        goodsDetail.setCommentList(storeCommentMapper.transform(goodsDetailModel.getCommentList()));
        goodsDetail.setCommentInfo(commentInfoMapper.transform(goodsDetailModel.getCommentInfo()));
        return goodsDetail;
    }

    @Override
    public GoodsDetailModel transformTo(GoodsDetail goodsDetail) {
        if (goodsDetail == null) return null;

        // transformTo walks the same parts in the same order as transform, with each mapper
        // switched to its reverse direction.
        GoodsDetailModel goodsDetailModel = new GoodsDetailModel();
        goodsDetailModel.setGoods(goodsMapper.transformTo(goodsDetail.getGoods()));
        goodsDetailModel.setShop(shopMapper.transformTo(goodsDetail.getShop()));
        goodsDetailModel.setRelateGoodsList(goodsMapper.transformTo(goodsDetail.getRelateGoodsList()));
        goodsDetailModel.setRelateRecipeList(relateRecipeMapper.transformTo(goodsDetail.getRelateRecipeList()));
        goodsDetailModel.setCommentList(storeCommentMapper.transformTo(goodsDetail.getCommentList()));
        goodsDetailModel.setCommentInfo(commentInfoMapper.transformTo(goodsDetail.getCommentInfo()));
        return goodsDetailModel;
    }

    /**
     * Maps the related-recipe entries nested in a goods detail, copying id, recipe type, title and
     * cover URL in both directions, with null mapping to null. Because the class is static, it
     * needs no GoodsDetailMapper instance and Dagger can build it on its own.
     */
    static class RelateRecipeMapper extends MapperImpl<GoodsDetail.RelateRecipe, GoodsDetailModel.RelateRecipe> {
        @Inject
        RelateRecipeMapper() {}

        @Override
        public GoodsDetail.RelateRecipe transform(GoodsDetailModel.RelateRecipe relateRecipeModel) {
            if (relateRecipeModel == null) return null;
            GoodsDetail.RelateRecipe relateRecipe = new GoodsDetail.RelateRecipe();
            relateRecipe.setId(relateRecipeModel.getId());
            relateRecipe.setRecipeType(relateRecipeModel.getRecipeType());
            relateRecipe.setTitle(relateRecipeModel.getTitle());
            relateRecipe.setCoverUrl(relateRecipeModel.getCoverUrl());
            return relateRecipe;
        }

        @Override
        public GoodsDetailModel.RelateRecipe transformTo(GoodsDetail.RelateRecipe relateRecipe) {
            if (relateRecipe == null) return null;
            GoodsDetailModel.RelateRecipe relateRecipeModel = new GoodsDetailModel.RelateRecipe();
            relateRecipeModel.setId(relateRecipe.getId());
            relateRecipeModel.setRecipeType(relateRecipe.getRecipeType());
            relateRecipeModel.setTitle(relateRecipe.getTitle());
            relateRecipeModel.setCoverUrl(relateRecipe.getCoverUrl());
            return relateRecipeModel;
        }
    }

    /**
     * Maps the comment summary from domain to presentation: good, normal and bad counts with their
     * percentages, plus the total count and the image count, with null giving null.
     */
    static class CommentInfoMapper extends MapperImpl<GoodsDetail.CommentInfo, GoodsDetailModel.CommentInfo> {
        @Inject
        CommentInfoMapper(){}

        @Override
        public GoodsDetail.CommentInfo transform(GoodsDetailModel.CommentInfo commentInfoModel) {
            if (commentInfoModel == null) return null;
            GoodsDetail.CommentInfo commentInfo = new GoodsDetail.CommentInfo();
            // Counts and percentages are copied as given. Nothing here recomputes a percentage
            // from the counts, so they are only as consistent as the source.
            commentInfo.setBadCount(commentInfoModel.getBadCount());
            commentInfo.setBadPercent(commentInfoModel.getBadPercent());
            commentInfo.setGoodCount(commentInfoModel.getGoodCount());
            commentInfo.setGoodPercent(commentInfoModel.getGoodPercent());
            commentInfo.setNormalCount(commentInfoModel.getNormalCount());
            commentInfo.setNormalPercent(commentInfoModel.getNormalPercent());
            commentInfo.setCount(commentInfoModel.getCount());
            commentInfo.setImageCount(commentInfoModel.getImageCount());
            return commentInfo;
        }
    }
}
