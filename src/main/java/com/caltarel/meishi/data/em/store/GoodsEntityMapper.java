/*
 * Converts goods data both ways between GoodsEntity and GoodsModel, including their nested
 * promotion, SKU, description, tag, cover and shop parts. transform builds an entity from a model,
 * and transformTo builds a model from an entity. Both return null for null input; otherwise they
 * create a new object, pass plain fields through getters and setters, and hand nested objects and
 * lists to injected helper mappers. Those helpers are the static inner classes here plus the
 * image, media type, share, user and jump mappers. transformTo alone defaults an empty sale count,
 * falls back from customer service to user, and copies the message.
 */
package com.caltarel.meishi.data.em.store;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.general.MediaTypeMapper;
import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.store.GoodsEntity;
import com.caltarel.meishi.domain.entity.store.GoodsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

public class GoodsEntityMapper extends MapperImpl<GoodsEntity, GoodsModel> {
    /**
     * The same ImageEntityMapper serves both the cover image and the last image, in both
     * directions.
     */
    private ImageEntityMapper iMapper;
    /**
     * This is the nested ShopMapper for GoodsModel.Shop. It is a separate type from the
     * ShopEntityMapper that GoodsDetailEntityMapper receives.
     */
    private ShopMapper shopMapper;
    private CoverMapper coverMapper;
    private TagMapper tagMapper;
    private DescMapper descMapper;
    private SkuMapper skuMapper;
    private PromotionMapper promotionMapper;
    private ShareEntityMapper shareMapper;
    private UserEntityMapper userMapper;
    private JumpObjectEntityMapper jumpMapper;

    /**
     * The injector supplies every helper here. Nothing checks for null, so a null helper fails
     * with a NullPointerException only when a non-null goods object is converted.
     */
    @Inject
    GoodsEntityMapper(ImageEntityMapper imageMapper,
                      ShopMapper shopMapper,
                      CoverMapper coverMapper,
                      TagMapper tagMapper,
                      DescMapper descMapper,
                      SkuMapper skuMapper,
                      PromotionMapper promotionMapper,
                      ShareEntityMapper shareMapper,
                      UserEntityMapper userMapper, JumpObjectEntityMapper jumpMapper) {
        this.iMapper = imageMapper;
        this.shopMapper = shopMapper;
        this.coverMapper = coverMapper;
        this.tagMapper = tagMapper;
        this.descMapper = descMapper;
        this.skuMapper = skuMapper;
        this.promotionMapper = promotionMapper;
        this.shareMapper = shareMapper;
        this.userMapper = userMapper;
        this.jumpMapper = jumpMapper;
    }

    /**
     * Builds a new GoodsEntity from a model, or returns null when the model is null. The lists are
     * converted through the list overload inherited from MapperImpl, because the nested helpers
     * define only single-item conversions.
     */
    @Override
    public GoodsEntity transform(GoodsModel navigationModel) {
        GoodsEntity navigation;
        if (navigationModel == null)
            navigation = null;
        else {
            navigation = new GoodsEntity();
            navigation.setId(navigationModel.getId());
            navigation.setType(navigationModel.getType());
            navigation.setPid(navigationModel.getPid());
            navigation.setUnionId(navigationModel.getUnionId());
            navigation.setSubPid(navigationModel.getSubPid());
            navigation.setTitle(navigationModel.getTitle());
            navigation.setSubTitle(navigationModel.getSubTitle());
            navigation.setPrice(navigationModel.getPrice());
            navigation.setOldPrice(navigationModel.getOldPrice());
            navigation.setSaleNum(navigationModel.getSaleNum());
            // The raw cover URL and the converted cover image are set independently. Neither one
            // is derived from the other here.
            navigation.setCoverImageUrl(navigationModel.getCoverImageUrl());
            navigation.setCoverImage(iMapper.transform(navigationModel.getCoverImage()));
            navigation.setCoverList(coverMapper.transform(navigationModel.getCoverList()));
            navigation.setTagList(tagMapper.transform(navigationModel.getTagList()));
            navigation.setDescList(descMapper.transform(navigationModel.getDescList()));
            navigation.setSkuList(skuMapper.transform(navigationModel.getSkuList()));
            navigation.setPromotionList(promotionMapper.transform(navigationModel.getPromotionList()));
            navigation.setPriceName(navigationModel.getPriceName());
            navigation.setLastImage(iMapper.transform(navigationModel.getLastImage()));
            // The nested ShopMapper maps the model's id, name, logo and title onto the entity's
            // shop-prefixed fields.
            navigation.setShop(shopMapper.transform(navigationModel.getShop()));
            navigation.setCartId(navigationModel.getCartId());
            navigation.setSku(navigationModel.getSku());
            navigation.setCount(navigationModel.getCount());
            navigation.setSelected(navigationModel.isSelected());
            navigation.setShare(shareMapper.transform(navigationModel.getShare()));
            // Customer service is written as given. The fallback to the user value exists only in
            // transformTo.
            navigation.setCustomerService(userMapper.transform(navigationModel.getCustomerService()));
            navigation.setJump(jumpMapper.transform(navigationModel.getJump()));
            navigation.setState(navigationModel.getState());
            // No message is written on the entity in this direction. Only transformTo copies a
            // message, and only from entity to model.
            navigation.setStateText(navigationModel.getStateText());
        }
        return navigation;
    }

    /**
     * Reverses transform, returning null for null input and a new GoodsModel otherwise. Each
     * nested value goes through the transformTo side of the same helper that transform uses.
     */
    @Override
    public GoodsModel transformTo(GoodsEntity navigation) {
        GoodsModel navigationModel;
        if (navigation == null)
            navigationModel = null;
        else {
            navigationModel = new GoodsModel();
            navigationModel.setId(navigation.getId());
            navigationModel.setType(navigation.getType());
            navigationModel.setPid(navigation.getPid());
            navigationModel.setUnionId(navigation.getUnionId());
            navigationModel.setSubPid(navigation.getSubPid());
            navigationModel.setTitle(navigation.getTitle());
            navigationModel.setSubTitle(navigation.getSubTitle());
            navigationModel.setPrice(navigation.getPrice());
            navigationModel.setOldPrice(navigation.getOldPrice());
            // TextUtils.isEmpty is true for null and for "", so both become "0". For example, a
            // null sale count yields "0", "12" is kept as "12", and " " passes through because it
            // is not empty.
            navigationModel.setSaleNum(TextUtils.isEmpty(navigation.getSaleNum()) ? "0" : navigation.getSaleNum());
            navigationModel.setCoverImageUrl(navigation.getCoverImageUrl());
            navigationModel.setCoverImage(iMapper.transformTo(navigation.getCoverImage()));
            navigationModel.setCoverList(coverMapper.transformTo(navigation.getCoverList()));
            navigationModel.setTagList(tagMapper.transformTo(navigation.getTagList()));
            navigationModel.setDescList(descMapper.transformTo(navigation.getDescList()));
            navigationModel.setSkuList(skuMapper.transformTo(navigation.getSkuList()));
            navigationModel.setPromotionList(promotionMapper.transformTo(navigation.getPromotionList()));
            navigationModel.setPriceName(navigation.getPriceName());
            navigationModel.setLastImage(iMapper.transformTo(navigation.getLastImage()));
            navigationModel.setShop(shopMapper.transformTo(navigation.getShop()));
            navigationModel.setCartId(navigation.getCartId());
            navigationModel.setSku(navigation.getSku());
            navigationModel.setCount(navigation.getCount());
            navigationModel.setSelected(navigation.isSelected());
            navigationModel.setShare(shareMapper.transformTo(navigation.getShare()));
            // When the entity's customer service is null, its user is converted in its place. If
            // both are null, null is passed to the user mapper.
            navigationModel.setCustomerService(userMapper.transformTo(navigation.getCustomerService() == null ? navigation.getUser() : navigation.getCustomerService()));
            navigationModel.setJump(jumpMapper.transformTo(navigation.getJump()));
            navigationModel.setState(navigation.getState());
            navigationModel.setStateText(navigation.getStateText());
            // The message is copied only in this direction, so converting a model back with
            // transform drops it.
            navigationModel.setMessage(navigation.getMessage());
        }
        return navigationModel;
    }

    /**
     * Converts one promotion both ways by copying its id, description and tag, and maps null to
     * null. It holds no state, so one shared instance under the singleton scope serves every
     * caller.
     */
    @Singleton
    static class PromotionMapper extends MapperImpl<GoodsEntity.Promotion, GoodsModel.Promotion> {
        @Inject
        PromotionMapper() {
        }

        @Override
        public GoodsEntity.Promotion transform(GoodsModel.Promotion navigationModel) {
            GoodsEntity.Promotion navigation;
            if (navigationModel == null)
                navigation = null;
            else {
                navigation = new GoodsEntity.Promotion();
                navigation.setId(navigationModel.getId());
                navigation.setDesc(navigationModel.getDesc());
                navigation.setTag(navigationModel.getTag());
            }
            return navigation;
        }

        @Override
        public GoodsModel.Promotion transformTo(GoodsEntity.Promotion navigation) {
            GoodsModel.Promotion navigationModel;
            if (navigation == null)
                navigationModel = null;
            else {
                navigationModel = new GoodsModel.Promotion();
                navigationModel.setId(navigation.getId());
                navigationModel.setDesc(navigation.getDesc());
                navigationModel.setTag(navigation.getTag());
            }
            return navigationModel;
        }
    }

    /**
     * Copies id, name, limit count, old price, price and quantity between the two Sku types. Both
     * directions mirror each other field for field, and null maps to null.
     */
    @Singleton
    static class SkuMapper extends MapperImpl<GoodsEntity.Sku, GoodsModel.Sku> {

        @Inject
        SkuMapper() {
        }

        @Override
        public GoodsEntity.Sku transform(GoodsModel.Sku navigationModel) {
            GoodsEntity.Sku navigation;
            if (navigationModel == null)
                navigation = null;
            else {
                navigation = new GoodsEntity.Sku();
                navigation.setId(navigationModel.getId());
                navigation.setName(navigationModel.getName());
                navigation.setLimitCount(navigationModel.getLimitCount());
                navigation.setOldPrice(navigationModel.getOldPrice());
                navigation.setPrice(navigationModel.getPrice());
                navigation.setQuantity(navigationModel.getQuantity());

            }
            return navigation;
        }

        @Override
        public GoodsModel.Sku transformTo(GoodsEntity.Sku navigation) {
            GoodsModel.Sku navigationModel;
            if (navigation == null)
                navigationModel = null;
            else {
                navigationModel = new GoodsModel.Sku();
                navigationModel.setId(navigation.getId());
                navigationModel.setName(navigation.getName());
                navigationModel.setLimitCount(navigation.getLimitCount());
                navigationModel.setOldPrice(navigation.getOldPrice());
                navigationModel.setPrice(navigation.getPrice());
                navigationModel.setQuantity(navigation.getQuantity());
            }
            return navigationModel;
        }
    }

    /**
     * Converts a description block. The type goes through MediaTypeMapper, the media goes through
     * ImageEntityMapper, and the content text passes straight through. Both helpers are set once
     * at construction and reused for every item when a list is converted.
     */
    @Singleton
    static class DescMapper extends MapperImpl<GoodsEntity.Desc, GoodsModel.Desc> {
        private ImageEntityMapper mediaMapper;
        private MediaTypeMapper typeMapper;

        @Inject
        DescMapper(ImageEntityMapper mediaMapper, MediaTypeMapper typeMapper) {
            this.mediaMapper = mediaMapper;
            this.typeMapper = typeMapper;
        }

        @Override
        public GoodsEntity.Desc transform(GoodsModel.Desc navigationModel) {
            GoodsEntity.Desc navigation;
            if (navigationModel == null)
                navigation = null;
            else {
                navigation = new GoodsEntity.Desc();
                navigation.setType(typeMapper.transform(navigationModel.getType()));
                navigation.setContent(navigationModel.getContent());
                navigation.setMedia(mediaMapper.transform(navigationModel.getMedia()));
            }
            return navigation;
        }

        @Override
        public GoodsModel.Desc transformTo(GoodsEntity.Desc navigation) {
            GoodsModel.Desc navigationModel;
            if (navigation == null)
                navigationModel = null;
            else {
                navigationModel = new GoodsModel.Desc();
                navigationModel.setType(typeMapper.transformTo(navigation.getType()));
                navigationModel.setContent(navigation.getContent());
                navigationModel.setMedia(mediaMapper.transformTo(navigation.getMedia()));
            }
            return navigationModel;
        }
    }

    /**
     * Copies color and title between the two Tag types. Neither field needs a helper, so the class
     * has no dependencies.
     */
    @Singleton
    static class TagMapper extends MapperImpl<GoodsEntity.Tag, GoodsModel.Tag> {
        @Inject
        TagMapper() {
        }

        @Override
        public GoodsEntity.Tag transform(GoodsModel.Tag navigationModel) {
            GoodsEntity.Tag navigation;
            if (navigationModel == null)
                navigation = null;
            else {
                navigation = new GoodsEntity.Tag();
                navigation.setColor(navigationModel.getColor());
                navigation.setTitle(navigationModel.getTitle());
            }
            return navigation;
        }

        @Override
        public GoodsModel.Tag transformTo(GoodsEntity.Tag navigation) {
            GoodsModel.Tag navigationModel;
            if (navigation == null)
                navigationModel = null;
            else {
                navigationModel = new GoodsModel.Tag();
                navigationModel.setColor(navigation.getColor());
                navigationModel.setTitle(navigation.getTitle());
            }
            return navigationModel;
        }
    }

    /**
     * Has the same shape as DescMapper: the media type and image are converted by helpers, while
     * the url string passes straight through. Its constructor takes the type mapper first and the
     * image mapper second.
     */
    @Singleton
    static class CoverMapper extends MapperImpl<GoodsEntity.Cover, GoodsModel.Cover> {
        private MediaTypeMapper typeMapper;
        private ImageEntityMapper imageMapper;

        @Inject
        CoverMapper(MediaTypeMapper typeMapper, ImageEntityMapper imageMapper) {
            this.typeMapper = typeMapper;
            this.imageMapper = imageMapper;
        }

        @Override
        public GoodsEntity.Cover transform(GoodsModel.Cover navigationModel) {
            GoodsEntity.Cover navigation;
            if (navigationModel == null)
                navigation = null;
            else {
                navigation = new GoodsEntity.Cover();
                navigation.setType(typeMapper.transform(navigationModel.getType()));
                navigation.setUrl(navigationModel.getUrl());
                navigation.setImage(imageMapper.transform(navigationModel.getImage()));
            }
            return navigation;
        }

        @Override
        public GoodsModel.Cover transformTo(GoodsEntity.Cover navigation) {
            GoodsModel.Cover navigationModel;
            if (navigation == null)
                navigationModel = null;
            else {
                navigationModel = new GoodsModel.Cover();
                navigationModel.setType(typeMapper.transformTo(navigation.getType()));
                navigationModel.setUrl(navigation.getUrl());
                navigationModel.setImage(imageMapper.transformTo(navigation.getImage()));
            }
            return navigationModel;
        }
    }

    /**
     * Field names differ between the two sides: the model's id, name, logo and title pair with the
     * entity's shopId, shopName, shopLogo and shopTitle. Renaming a field on either side means
     * updating both methods here.
     */
    @Singleton
    static class ShopMapper extends MapperImpl<GoodsEntity.Shop, GoodsModel.Shop> {
        @Inject
        ShopMapper() {
        }

        @Override
        public GoodsEntity.Shop transform(GoodsModel.Shop navigationModel) {
            GoodsEntity.Shop navigation;
            if (navigationModel == null)
                navigation = null;
            else {
                navigation = new GoodsEntity.Shop();
                // The mapping here must mirror the one in transformTo exactly, or a shop converted
                // there and back would lose or swap fields.
                navigation.setShopId(navigationModel.getId());
                navigation.setShopName(navigationModel.getName());
                navigation.setShopLogo(navigationModel.getLogo());
                navigation.setShopTitle(navigationModel.getTitle());
            }
            return navigation;
        }

        @Override
        public GoodsModel.Shop transformTo(GoodsEntity.Shop navigation) {
            GoodsModel.Shop navigationModel;
            if (navigation == null)
                navigationModel = null;
            else {
                navigationModel = new GoodsModel.Shop();
                navigationModel.setId(navigation.getShopId());
                navigationModel.setName(navigation.getShopName());
                navigationModel.setLogo(navigation.getShopLogo());
                navigationModel.setTitle(navigation.getShopTitle());
            }
            return navigationModel;
        }
    }
}
