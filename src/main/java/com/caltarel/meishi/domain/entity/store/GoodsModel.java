/*
 * Describes a single goods item as a mutable bean: GoodsListModel pages it, and CartModel and
 * OrderModel hold lists of it. Besides catalogue data such as titles, prices, covers, tags,
 * descriptions, SKUs and promotions, it carries cart-line fields (cartId, sku, count, selected)
 * and a state with its text. Six static nested classes model the list elements and the shop. No
 * method validates or derives anything, and every accessor reads or writes exactly one field.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.general.MediaType;
import com.caltarel.meishi.domain.entity.general.JumpObjectModel;
import com.caltarel.meishi.domain.entity.general.ShareModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of GoodsEntity.
 */
public class GoodsModel {
    /**
     * The identifiers id, pid, unionId and subPid are all opaque strings. Nothing here relates
     * them to each other or checks them for null.
     */
    private String id;
    private String type;
    private String pid;
    private String unionId;
    private String subPid;
    private String title;
    private String subTitle;
    /**
     * Prices and the sales count are text, so any formatting from the source survives. Comparing
     * or summing them needs parsing first, and oldPrice is stored independently of price with no
     * ordering check.
     */
    private String price;
    private String oldPrice;
    private String saleNum;
    /**
     * The cover appears three ways: a bare URL, an ImageModel and a list of Cover items. None is
     * derived from another, so readers must use whichever one the source filled.
     */
    private String coverImageUrl;
    private ImageModel coverImage;
    /**
     * All list fields start as null, not empty, so code that iterates them must handle a list that
     * was never set.
     */
    private List<Cover> coverList;
    private List<Tag> tagList;
    private List<Desc> descList;
    private List<Sku> skuList;
    private List<Promotion> promotionList;
    private String priceName;
    private ImageModel lastImage;
    /**
     * The shop summary here is a nested Shop object, separate from the shopId and shopName strings
     * that CartModel keeps for its group, and neither is synced with the other.
     */
    private Shop shop;
    /**
     * cartId, sku, count and selected describe this item as a cart line. sku is a plain string
     * with no link to the Sku objects in skuList, and count starts at 0 until set.
     */
    private String cartId;
    private String sku;
    private int count;
    private boolean selected;
    /**
     * share, customerService and user point to other models and are returned exactly as stored;
     * customerService and user are both UserModel but are held as separate references.
     */
    private ShareModel share;
    private UserModel customerService;
    private UserModel user;
    private JumpObjectModel jump;
    /**
     * state and stateText are set separately, so changing one leaves the other as it was unless
     * both are updated together.
     */
    private String state;
    private String stateText;
    private String message;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getSubPid() {
        return subPid;
    }

    public void setSubPid(String subPid) {
        this.subPid = subPid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public ImageModel getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageModel coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * The stored list is returned itself rather than a copy, so a caller's additions or removals
     * change this model directly.
     */
    public List<Cover> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<Cover> coverList) {
        this.coverList = coverList;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public List<Desc> getDescList() {
        return descList;
    }

    public void setDescList(List<Desc> descList) {
        this.descList = descList;
    }

    public List<Sku> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    public List<Promotion> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<Promotion> promotionList) {
        this.promotionList = promotionList;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public ImageModel getLastImage() {
        return lastImage;
    }

    public void setLastImage(ImageModel lastImage) {
        this.lastImage = lastImage;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
        this.share = share;
    }

    public UserModel getCustomerService() {
        return customerService;
    }

    public void setCustomerService(UserModel customerService) {
        this.customerService = customerService;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One cover entry: a MediaType tells how to treat it, and the source is given both as a URL
     * string and as an ImageModel, with neither required.
     */
    public static class Cover {
        private MediaType type;
        private String url;
        private ImageModel image;

        public MediaType getType() {
            return type;
        }

        public void setType(MediaType type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ImageModel getImage() {
            return image;
        }

        public void setImage(ImageModel image) {
            this.image = image;
        }
    }

    /**
     * One description block typed by MediaType, carrying text in content or an ImageModel in
     * media. The class does not require exactly one of them to be set.
     */
    public static class Desc {
        private MediaType type;
        private String content;
        private ImageModel media;

        public MediaType getType() {
            return type;
        }

        public void setType(MediaType type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ImageModel getMedia() {
            return media;
        }

        public void setMedia(ImageModel media) {
            this.media = media;
        }
    }

    /**
     * A promotion line with its own id, text and tag label, all plain strings with no checks.
     */
    public static class Promotion {
        private String id;
        private String desc;
        private String tag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Shop data embedded in each goods item. Items from the same shop each hold their own Shop
     * instance unless the code that fills them shares one.
     */
    public static class Shop {
        private String id;
        private String name;
        private String logo;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One purchasable variant: limitCount and quantity are ints that default to 0, while the
     * prices stay strings like the outer item's, so they are not checked against each other.
     */
    public static class Sku {
        private String id;
        private String name;
        private int limitCount;
        private String oldPrice;
        private String price;
        private int quantity;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * A display label whose colour is kept as a string, with no format enforced.
     */
    public static class Tag {
        private String color;
        private String title;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
