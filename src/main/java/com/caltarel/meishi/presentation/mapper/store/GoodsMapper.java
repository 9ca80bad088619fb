/*
 * Converts goods between the domain GoodsModel and the presentation Goods, with one method for
 * each direction. The outer GoodsMapper copies flat fields itself and hands every nested object to
 * a child mapper. These are the Cover, Tag, Desc, Sku, Promotion and Shop mappers declared here,
 * plus the injected ImageMapper, ShareMapper, UserMapper and JumpObjectMapper. All child mappers
 * arrive through @Inject constructors, so Dagger wires the whole tree. The mappers hold only their
 * collaborators and keep no per-call state. Every transform and transformTo returns null for a
 * null source and a new object otherwise.
 */
package com.caltarel.meishi.presentation.mapper.store;

import android.graphics.Color;

import com.caltarel.meishi.common.utils.FieldUtils;
import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.store.Goods;

import javax.inject.Inject;

public class GoodsMapper extends MapperImpl<Goods, GoodsModel> {

    /**
     * This one ImageMapper serves two fields in each direction: the cover image and the last
     * image.
     */
    private ImageMapper iMapper;

    /**
     * Inside this class the simple name resolves to the nested ShopMapper declared below, which
     * copies id, name, logo and title.
     */
    private ShopMapper shopMapper;

    private CoverMapper coverMapper;

    private TagMapper tagMapper;

    private DescMapper descMapper;

    private SkuMapper skuMapper;

    private PromotionMapper promotionMapper;

    private final ShareMapper shareMapper;

    private final UserMapper userMapper;

    private JumpObjectMapper mJMapper;

    /**
     * All ten collaborators come in through constructor injection and none is null-checked. A null
     * one therefore only shows up as a NullPointerException the first time transform or
     * transformTo reaches it with a non-null source.
     */
    @Inject
    GoodsMapper(ImageMapper iMapper, ShopMapper shopMapper, CoverMapper coverMapper, TagMapper tagMapper, DescMapper descMapper,
                SkuMapper skuMapper, PromotionMapper promotionMapper,
                ShareMapper shareMapper, UserMapper userMapper, JumpObjectMapper jMapper) {
        this.iMapper = iMapper;
        this.shopMapper = shopMapper;
        this.coverMapper = coverMapper;
        this.tagMapper = tagMapper;
        this.descMapper = descMapper;
        this.skuMapper = skuMapper;
        this.promotionMapper = promotionMapper;
        this.shareMapper = shareMapper;
        this.userMapper = userMapper;
        this.mJMapper = jMapper;
    }

    /**
     * Returns null for a null source. Otherwise it builds a new Goods, copying scalar fields
     * directly and passing each nested object or collection to its own child mapper, so how those
     * parts treat null is up to each child.
     */
    @Override
    public Goods transform(GoodsModel source) {
        Goods target = null;
        if (source != null) {
            target = new Goods();
            target.setId(source.getId());
            target.setType(source.getType());
            target.setPid(source.getPid());
            target.setUnionId(source.getUnionId());
            target.setSubPid(source.getSubPid());
            target.setTitle(source.getTitle());
            target.setSubTitle(source.getSubTitle());
            // Only the two goods prices pass through FieldUtils.subZeroAndDot, and only in this
            // direction. transformTo copies them back unchanged, so a round trip keeps whatever
            // subZeroAndDot returned, not the original model values.
            target.setPrice(FieldUtils.subZeroAndDot(source.getPrice()));
            target.setOldPrice(FieldUtils.subZeroAndDot(source.getOldPrice()));
            target.setSaleNum(source.getSaleNum());
            target.setCoverImageUrl(source.getCoverImageUrl());
            target.setCoverImage(iMapper.transform(source.getCoverImage()));
            // Cover, tag, description, SKU and promotion data go to the nested mappers declared
            // below. How a whole collection is walked comes from MapperImpl.
            target.setCoverList(coverMapper.transform(source.getCoverList()));
            target.setTagList(tagMapper.transform(source.getTagList()));
            target.setDescList(descMapper.transform(source.getDescList()));
            target.setSkuList(skuMapper.transform(source.getSkuList()));
            target.setPromotionList(promotionMapper.transform(source.getPromotionList()));
            target.setPriceName(source.getPriceName());
            target.setLastImage(iMapper.transform(source.getLastImage()));
            target.setShop(shopMapper.transform(source.getShop()));
            target.setCartId(source.getCartId());
            // cartId, sku, count and selected are copied one to one, in the same way in both
            // directions.
            target.setSku(source.getSku());
            target.setCount(source.getCount());
            target.setSelected(source.isSelected());
            // Share data and the customer-service contact use their own mappers from the general
            // and user packages, and the contact is mapped as a user.
            target.setShare(shareMapper.transform(source.getShare()));
            target.setCustomerService(userMapper.transform(source.getCustomerService()));
            target.setJump(mJMapper.transform(source.getJump()));
            target.setState(source.getState());
            target.setStateText(source.getStateText());
            target.setMessage(source.getMessage());
        }
        return target;
    }

    /**
     * Mirrors transform toward the domain GoodsModel: a null input gives a null output, and each
     * nested part goes back through the matching child mapper's transformTo.
     */
    @Override
    public GoodsModel transformTo(Goods source) {
        GoodsModel target = null;
        if (source != null) {
            target = new GoodsModel();
            target.setId(source.getId());
            target.setType(source.getType());
            target.setPid(source.getPid());
            target.setUnionId(source.getUnionId());
            target.setSubPid(source.getSubPid());
            target.setTitle(source.getTitle());
            target.setSubTitle(source.getSubTitle());
            target.setPrice(source.getPrice());
            target.setOldPrice(source.getOldPrice());
            target.setSaleNum(source.getSaleNum());
            target.setCoverImageUrl(source.getCoverImageUrl());
            target.setCoverImage(iMapper.transformTo(source.getCoverImage()));
            target.setCoverList(coverMapper.transformTo(source.getCoverList()));
            target.setTagList(tagMapper.transformTo(source.getTagList()));
            target.setDescList(descMapper.transformTo(source.getDescList()));
            target.setSkuList(skuMapper.transformTo(source.getSkuList()));
            target.setPromotionList(promotionMapper.transformTo(source.getPromotionList()));
            target.setPriceName(source.getPriceName());
            target.setLastImage(iMapper.transformTo(source.getLastImage()));
            target.setShop(shopMapper.transformTo(source.getShop()));
            target.setCartId(source.getCartId());
            target.setSku(source.getSku());
            target.setCount(source.getCount());
            target.setSelected(source.isSelected());
            target.setShare(shareMapper.transformTo(source.getShare()));
            target.setCustomerService(userMapper.transformTo(source.getCustomerService()));
            target.setJump(mJMapper.transformTo(source.getJump()));
            target.setState(source.getState());
            target.setStateText(source.getStateText());
        }
        return target;
    }

    /**
     * Maps one cover entry. type and url are copied as they are, while the image goes through the
     * injected ImageMapper, so a cover can carry both a url and a mapped image.
     */
    static class CoverMapper extends MapperImpl<Goods.Cover, GoodsModel.Cover> {

        private ImageMapper mapper;

        @Inject
        CoverMapper(ImageMapper mapper) {
            this.mapper = mapper;
        }

        @Override
        public Goods.Cover transform(GoodsModel.Cover source) {
            // Starting from null and assigning only inside the check gives the null-in, null-out
            // rule that every mapper method in this file follows.
            Goods.Cover target = null;
            if (source != null) {
                target = new Goods.Cover();
                target.setType(source.getType());
                target.setUrl(source.getUrl());
                target.setImage(mapper.transform(source.getImage()));
            }
            return target;
        }

        @Override
        public GoodsModel.Cover transformTo(Goods.Cover source) {
            GoodsModel.Cover target = null;
            if (source != null) {
                target = new GoodsModel.Cover();
                target.setType(source.getType());
                target.setUrl(source.getUrl());
                target.setImage(mapper.transformTo(source.getImage()));
            }
            return target;
        }
    }

    /**
     * Converts a tag between the model's color string and the parsed color int used on the
     * presentation side.
     */
    static class TagMapper extends MapperImpl<Goods.Tag, GoodsModel.Tag> {

        @Inject
        TagMapper() {
        }

        @Override
        public Goods.Tag transform(GoodsModel.Tag source) {
            Goods.Tag target = null;
            if (source != null) {
                target = new Goods.Tag();
                // A missing or malformed color string leaves the default color
                try {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and some
                    // color names. It throws IllegalArgumentException for other text and
                    // NullPointerException for null, and the catch handles both. For example,
                    // "#FF0000" yields 0xFFFF0000, which is opaque red.
                    target.setColor(Color.parseColor(source.getColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This line is reached even when parsing failed, so a bad color never drops the
                // title.
                target.setTitle(source.getTitle());
            }
            return target;
        }

        @Override
        public GoodsModel.Tag transformTo(Goods.Tag source) {
            GoodsModel.Tag target = null;
            if (source != null) {
                target = new GoodsModel.Tag();
                // Writes the color int as a decimal number, not as a "#" hex string, so opaque red
                // 0xFFFF0000 becomes "-65536".
                target.setColor(String.valueOf(source.getColor()));
                target.setTitle(source.getTitle());
            }
            return target;
        }
    }

    /**
     * Maps one description block: type and content are copied as they are, and the media goes
     * through ImageMapper.
     */
    static class DescMapper extends MapperImpl<Goods.Desc, GoodsModel.Desc> {

        private ImageMapper mediaMapper;

        @Inject
        DescMapper(ImageMapper mediaMapper) {
            this.mediaMapper = mediaMapper;
        }

        @Override
        public Goods.Desc transform(GoodsModel.Desc source) {
            Goods.Desc target = null;
            if (source != null) {
                target = new Goods.Desc();
                target.setType(source.getType());
                target.setContent(source.getContent());
                target.setMedia(mediaMapper.transform(source.getMedia()));
            }
            return target;
        }

        @Override
        public GoodsModel.Desc transformTo(Goods.Desc source) {
            GoodsModel.Desc target = null;
            if (source != null) {
                target = new GoodsModel.Desc();
                target.setType(source.getType());
                target.setContent(source.getContent());
                target.setMedia(mediaMapper.transformTo(source.getMedia()));
            }
            return target;
        }
    }

    /**
     * Copies the six SKU fields one to one in both directions with no conversion. Unlike the goods
     * prices, SKU prices do not go through FieldUtils.subZeroAndDot.
     */
    static class SkuMapper extends MapperImpl<Goods.Sku, GoodsModel.Sku> {

        @Inject
        SkuMapper() {
        }

        @Override
        public Goods.Sku transform(GoodsModel.Sku source) {
            Goods.Sku target = null;
            if (source != null) {
                target = new Goods.Sku();
                target.setId(source.getId());
                target.setName(source.getName());
                target.setLimitCount(source.getLimitCount());
                target.setOldPrice(source.getOldPrice());
                target.setPrice(source.getPrice());
                target.setQuantity(source.getQuantity());
            }
            return target;
        }

        @Override
        public GoodsModel.Sku transformTo(Goods.Sku source) {
            GoodsModel.Sku target = null;
            if (source != null) {
                target = new GoodsModel.Sku();
                target.setId(source.getId());
                target.setName(source.getName());
                target.setLimitCount(source.getLimitCount());
                target.setOldPrice(source.getOldPrice());
                target.setPrice(source.getPrice());
                target.setQuantity(source.getQuantity());
            }
            return target;
        }
    }

    /**
     * Copies id, desc and tag straight across in both directions.
     */
    static class PromotionMapper extends MapperImpl<Goods.Promotion, GoodsModel.Promotion> {

        @Inject
        PromotionMapper() {
        }

        @Override
        public Goods.Promotion transform(GoodsModel.Promotion source) {
            Goods.Promotion target = null;
            if (source != null) {
                target = new Goods.Promotion();
                target.setId(source.getId());
                target.setDesc(source.getDesc());
                target.setTag(source.getTag());
            }
            return target;
        }

        @Override
        public GoodsModel.Promotion transformTo(Goods.Promotion source) {
            GoodsModel.Promotion target = null;
            if (source != null) {
                target = new GoodsModel.Promotion();
                target.setId(source.getId());
                target.setDesc(source.getDesc());
                target.setTag(source.getTag());
            }
            return target;
        }
    }

    /**
     * Copies id, name, logo and title straight across in both directions and needs no
     * collaborators.
     */
    static class ShopMapper extends MapperImpl<Goods.Shop, GoodsModel.Shop> {

        @Inject
        ShopMapper() {
        }

        @Override
        public Goods.Shop transform(GoodsModel.Shop source) {
            Goods.Shop target = null;
            if (source != null) {
                target = new Goods.Shop();
                target.setId(source.getId());
                target.setName(source.getName());
                target.setLogo(source.getLogo());
                target.setTitle(source.getTitle());
            }
            return target;
        }

        @Override
        public GoodsModel.Shop transformTo(Goods.Shop source) {
            GoodsModel.Shop target = null;
            if (source != null) {
                target = new GoodsModel.Shop();
                target.setId(source.getId());
                target.setName(source.getName());
                target.setLogo(source.getLogo());
                target.setTitle(source.getTitle());
            }
            return target;
        }
    }
}
