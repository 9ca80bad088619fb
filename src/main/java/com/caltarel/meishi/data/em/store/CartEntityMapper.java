/*
 * Converts a shop's cart between CartModel and CartEntity in both directions, including the shop's
 * goods, which are delegated to the injected GoodsEntityMapper. Most fields pass through
 * unchanged. The spell flag is translated: it is a boolean on the model side and a "1"/"0" string
 * on the entity side.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.CartEntity;
import com.caltarel.meishi.domain.entity.store.CartModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CartEntityMapper extends MapperImpl<CartEntity, CartModel> {
    private GoodsEntityMapper mapper;

    @Inject
    CartEntityMapper(GoodsEntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public CartEntity transform(CartModel cartModel) {
        CartEntity cartEntity = null;
        if (cartModel != null) {
            cartEntity = new CartEntity();
            cartEntity.setShopId(cartModel.getShopId());
            cartEntity.setShopName(cartModel.getShopName());
            cartEntity.setSelected(cartModel.isSelected());
            cartEntity.setMessages(cartModel.getMessages());
            cartEntity.setNotice(cartModel.getNotice());
            cartEntity.setNoticeIcon(cartModel.getNoticeIcon());
            cartEntity.setCartAmount(cartModel.getCartAmount());
            cartEntity.setSaveMoney(cartModel.getSaveMoney());
            // A model with spell set to true yields "1", and false yields "0".
            cartEntity.setIsSpell(cartModel.isSpell() ? "1" : "0");
            // The goods list goes through GoodsEntityMapper, so each goods item is converted by
            // that mapper's rules rather than copied.
            cartEntity.setGoodsList(mapper.transform(cartModel.getGoodsList()));
        }
        return cartEntity;
    }

    @Override
    public CartModel transformTo(CartEntity cartEntity) {
        CartModel cartModel = null;
        if (cartEntity != null) {
            cartModel = new CartModel();
            cartModel.setShopId(cartEntity.getShopId());
            cartModel.setShopName(cartEntity.getShopName());
            cartModel.setSelected(cartEntity.isSelected());
            cartModel.setMessages(cartEntity.getMessages());
            cartModel.setNotice(cartEntity.getNotice());
            cartModel.setNoticeIcon(cartEntity.getNoticeIcon());
            cartModel.setCartAmount(cartEntity.getCartAmount());
            cartModel.setSaveMoney(cartEntity.getSaveMoney());
            // Only the exact string "1" reads as true; "0", null or any other text such as "true"
            // all give false, so the round trip true→"1"→true holds.
            cartModel.setSpell("1".equals(cartEntity.getIsSpell()));
            cartModel.setGoodsList(mapper.transformTo(cartEntity.getGoodsList()));
        }
        return cartModel;
    }
}
