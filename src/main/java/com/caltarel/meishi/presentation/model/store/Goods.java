/*
 * Parcelable store product that also serves as a cart line. It carries catalogue data (ids,
 * titles, string prices, sale count, images, and lists of covers, tags, description blocks, SKUs
 * and promotions) and cart state in cartId, sku, count and selected. It also links to a Shop, a
 * Share, a customer-service User and a JumpObject. The six nested static Parcelables supply the
 * CREATORs that Goods uses for its typed lists. writeToParcel writes thirty fields, and the Parcel
 * constructor must read them back in exactly that order.
 */
package com.caltarel.meishi.presentation.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.domain.entity.general.MediaType;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.general.Share;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class Goods implements Parcelable {

    private String id;
    private String type;
    private String pid;
    private String unionId;
    private String subPid;
    private String title;
    private String subTitle;
    /**
     * Prices are kept as text exactly as received; nothing in this class parses or compares them,
     * so any arithmetic needs a conversion first.
     */
    private String price;
    private String oldPrice;
    private String saleNum;
    private String coverImageUrl;
    /**
     * coverImageUrl and coverImage are independent of each other: a bare URL string and an Image
     * object, each parceled separately.
     */
    private Image coverImage;
    /**
     * Each of these lists can be null, because the no-argument constructor and the parcel path can
     * both leave them null, so check before iterating.
     */
    private List<Cover> coverList;
    private List<Tag> tagList;
    private List<Desc> descList;
    private List<Sku> skuList;
    private List<Promotion> promotionList;
    private String priceName;
    private Image lastImage;
    private Shop shop;
    /**
     * cartId, sku, count and selected describe this item as a cart line. sku is a single string
     * kept apart from skuList, and nothing here checks that it matches an entry there.
     */
    private String cartId;
    private String sku;
    /**
     * count has no bounds check here; a Sku's limitCount and quantity are not consulted when it is
     * set.
     */
    private int count;
    private boolean selected;
    private Share share;
    /**
     * customerService reuses the User model. Like share and jump, it has to be Parcelable because
     * writeToParcel passes it to writeParcelable.
     */
    private User customerService;
    private JumpObject jump;
    /**
     * state is raw text and stateText is a separate display string; neither is derived from the
     * other in this class.
     */
    private String state;
    private String stateText;
    private String message;

    /**
     * All fields start as null, 0 or false, and setters fill them one at a time with no validation
     * or cross-field checks.
     */
    public Goods() {
    }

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

    public Image getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(Image coverImage) {
        this.coverImage = coverImage;
    }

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

    public Image getLastImage() {
        return lastImage;
    }

    public void setLastImage(Image lastImage) {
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

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public User getCustomerService() {
        return customerService;
    }

    public void setCustomerService(User customerService) {
        this.customerService = customerService;
    }

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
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
     * True when the goods is selected in the cart list (the flag the delete action reads).
     */
    public boolean isSelected2() {
        // Reads the same selected field as isSelected, so the two getters always return the same
        // value.
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.pid);
        dest.writeString(this.unionId);
        dest.writeString(this.subPid);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.price);
        dest.writeString(this.oldPrice);
        dest.writeString(this.saleNum);
        dest.writeString(this.coverImageUrl);
        // writeParcelable records the object's class name before its data so the reader can find
        // the matching CREATOR; a null object is written as a null marker and read back as null.
        dest.writeParcelable(this.coverImage, flags);
        // writeTypedList writes a count and then each element without class names, so the reader
        // must name the exact CREATOR. A null list is written as -1 and comes back as null; an
        // empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.coverList);
        dest.writeTypedList(this.tagList);
        dest.writeTypedList(this.descList);
        dest.writeTypedList(this.skuList);
        dest.writeTypedList(this.promotionList);
        dest.writeString(this.priceName);
        dest.writeParcelable(this.lastImage, flags);
        dest.writeParcelable(this.shop, flags);
        dest.writeString(this.cartId);
        dest.writeString(this.sku);
        dest.writeInt(this.count);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.share, flags);
        dest.writeParcelable(this.customerService, flags);
        dest.writeParcelable(this.jump, flags);
        dest.writeString(this.state);
        dest.writeString(this.stateText);
        // message is last in both methods; fields appended after it stay aligned only if both
        // methods are updated together.
        dest.writeString(this.message);
    }

    /**
     * Mirrors writeToParcel field by field. For example, moving price after oldPrice in one method
     * but not the other would swap the two prices on every round trip, with no error thrown
     * because both are strings.
     */
    protected Goods(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.pid = in.readString();
        this.unionId = in.readString();
        this.subPid = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.price = in.readString();
        this.oldPrice = in.readString();
        this.saleNum = in.readString();
        this.coverImageUrl = in.readString();
        // Each nested Parcelable is read with its own type's class loader so the class name stored
        // by writeParcelable can be resolved.
        this.coverImage = in.readParcelable(Image.class.getClassLoader());
        // Typed lists are rebuilt through the nested classes' public static CREATOR fields,
        // matching writeTypedList. The result is always an ArrayList, whatever List type was
        // written.
        this.coverList = in.createTypedArrayList(Cover.CREATOR);
        this.tagList = in.createTypedArrayList(Tag.CREATOR);
        this.descList = in.createTypedArrayList(Desc.CREATOR);
        this.skuList = in.createTypedArrayList(Sku.CREATOR);
        this.promotionList = in.createTypedArrayList(Promotion.CREATOR);
        this.priceName = in.readString();
        this.lastImage = in.readParcelable(Image.class.getClassLoader());
        this.shop = in.readParcelable(Shop.class.getClassLoader());
        this.cartId = in.readString();
        this.sku = in.readString();
        this.count = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written for selected.
        this.selected = in.readByte() != 0;
        this.share = in.readParcelable(Share.class.getClassLoader());
        this.customerService = in.readParcelable(User.class.getClassLoader());
        this.jump = in.readParcelable(JumpObject.class.getClassLoader());
        this.state = in.readString();
        this.stateText = in.readString();
        this.message = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild Goods from a parcel, including
     * when Goods is inside a Bundle or Intent extra.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            // Sizes arrays of Goods when parcelled arrays are read; every element starts out null.
            return new Goods[size];
        }
    };

    /**
     * One cover item for the product, pairing a MediaType with a URL and an Image. Goods rebuilds
     * coverList through this class's CREATOR.
     */
    public static class Cover implements Parcelable {

        private MediaType type;
        private String url;
        private Image image;

        public Cover() {
        }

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

        public Image getImage() {
            return image;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The type is written with writeValue, which tags the value with its kind. readValue
            // in the constructor restores it, and the cast expects a MediaType or null.
            dest.writeValue(this.type);
            dest.writeString(this.url);
            dest.writeParcelable(this.image, flags);
        }

        protected Cover(Parcel in) {
            // Cover's class loader is passed for any class readValue has to resolve while reading
            // the type.
            this.type = (MediaType) in.readValue(Cover.class.getClassLoader());
            this.url = in.readString();
            this.image = in.readParcelable(Image.class.getClassLoader());
        }

        /**
         * Goods reads coverList through this CREATOR, so Goods depends on it staying public and
         * static.
         */
        public static final Creator<Cover> CREATOR = new Creator<Cover>() {
            @Override
            public Cover createFromParcel(Parcel source) {
                return new Cover(source);
            }

            @Override
            public Cover[] newArray(int size) {
                return new Cover[size];
            }
        };
    }

    /**
     * One block of product description: a MediaType with text content and an Image, parceled in
     * that order.
     */
    public static class Desc implements Parcelable {

        private MediaType type;
        private String content;
        private Image media;

        public Desc() {
        }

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

        public Image getMedia() {
            return media;
        }

        public void setMedia(Image media) {
            this.media = media;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same scheme as Cover: the type goes through writeValue and readValue, then comes the
            // string, then the Image.
            dest.writeValue(this.type);
            dest.writeString(this.content);
            dest.writeParcelable(this.media, flags);
        }

        protected Desc(Parcel in) {
            this.type = (MediaType) in.readValue(Desc.class.getClassLoader());
            this.content = in.readString();
            this.media = in.readParcelable(Image.class.getClassLoader());
        }

        public static final Creator<Desc> CREATOR = new Creator<Desc>() {
            @Override
            public Desc createFromParcel(Parcel source) {
                return new Desc(source);
            }

            @Override
            public Desc[] newArray(int size) {
                return new Desc[size];
            }
        };
    }

    /**
     * Promotion entry with an id, a description and a tag, all strings, parceled as three strings
     * in declaration order.
     */
    public static class Promotion implements Parcelable {

        private String id;
        private String desc;
        private String tag;

        public Promotion() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.desc);
            dest.writeString(this.tag);
        }

        protected Promotion(Parcel in) {
            this.id = in.readString();
            this.desc = in.readString();
            this.tag = in.readString();
        }

        /**
         * Goods rebuilds promotionList through this CREATOR.
         */
        public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
            @Override
            public Promotion createFromParcel(Parcel source) {
                return new Promotion(source);
            }

            @Override
            public Promotion[] newArray(int size) {
                return new Promotion[size];
            }
        };
    }

    /**
     * Shop data embedded in each Goods, separate from Cart, which keeps its own shopId and
     * shopName. Its four strings are parceled in declaration order.
     */
    public static class Shop implements Parcelable {

        private String id;
        private String name;
        private String logo;
        private String title;

        public Shop() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.logo);
            dest.writeString(this.title);
        }

        protected Shop(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.logo = in.readString();
            this.title = in.readString();
        }

        public static final Creator<Shop> CREATOR = new Creator<Shop>() {
            @Override
            public Shop createFromParcel(Parcel source) {
                return new Shop(source);
            }

            @Override
            public Shop[] newArray(int size) {
                return new Shop[size];
            }
        };
    }

    /**
     * Variant with its own price and oldPrice strings, a limitCount and a quantity; nothing here
     * keeps a Goods count within either int.
     */
    public static class Sku implements Parcelable {

        private String id;
        private String name;
        /**
         * limitCount and quantity are plain ints with no range checks, so their default of 0 looks
         * the same as an explicit 0.
         */
        private int limitCount;
        private String oldPrice;
        private String price;
        private int quantity;

        public Sku() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            // Strings and ints are interleaved here, so the constructor must read them in the same
            // sequence; a readInt at a string's position misreads the bytes instead of throwing.
            dest.writeInt(this.limitCount);
            dest.writeString(this.oldPrice);
            dest.writeString(this.price);
            dest.writeInt(this.quantity);
        }

        protected Sku(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.limitCount = in.readInt();
            this.oldPrice = in.readString();
            this.price = in.readString();
            this.quantity = in.readInt();
        }

        public static final Creator<Sku> CREATOR = new Creator<Sku>() {
            @Override
            public Sku createFromParcel(Parcel source) {
                return new Sku(source);
            }

            @Override
            public Sku[] newArray(int size) {
                return new Sku[size];
            }
        };
    }

    /**
     * Label for a product, holding an int color and a title. The color is stored and parceled as a
     * raw int, with no format applied here.
     */
    public static class Tag implements Parcelable {

        private int color;
        private String title;

        public Tag() {
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.color);
            dest.writeString(this.title);
        }

        protected Tag(Parcel in) {
            this.color = in.readInt();
            this.title = in.readString();
        }

        /**
         * Goods rebuilds tagList through this CREATOR.
         */
        public static final Creator<Tag> CREATOR = new Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel source) {
                return new Tag(source);
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
            }
        };
    }
}
