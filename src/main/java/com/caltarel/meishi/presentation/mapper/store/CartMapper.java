/*
 * Converts a per-shop cart between domain CartModel and presentation Cart. Shop, selection,
 * message, notice, amount, saving and spell fields are copied directly, and the goods list goes
 * through the injected GoodsMapper. Both directions mirror each other, and null input gives null.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.presentation.model.store.Cart;

import javax.inject.Inject;

public class CartMapper extends MapperImpl<Cart, CartModel> {

    /**
     * This goods mapper handles the nested goods list in both directions; it is set once by the
     * constructor and only read afterwards.
     */
    private GoodsMapper mapper;

    @Inject
    CartMapper(GoodsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Cart transform(CartModel cartModel) {
        if (cartModel == null) return null;
        Cart cart = new Cart();
        cart.setShopId(cartModel.getShopId());
        cart.setShopName(cartModel.getShopName());
        cart.setSelected(cartModel.isSelected());
        cart.setMessages(cartModel.getMessages());
        cart.setNotice(cartModel.getNotice());
        cart.setNoticeIcon(cartModel.getNoticeIcon());
        cart.setCartAmount(cartModel.getCartAmount());
        cart.setSaveMoney(cartModel.getSaveMoney());
        cart.setSpell(cartModel.isSpell());
        // The goods list is the only field passed through GoodsMapper rather than copied as is.
        // Its contents therefore change form along with the layer, while every other field keeps
        // the same value.
        cart.setGoodsList(mapper.transform(cartModel.getGoodsList()));
        return cart;
    }

    @Override
    public CartModel transformTo(Cart cart) {
        if (cart == null) return null;
        CartModel cartModel = new CartModel();
        cartModel.setShopId(cart.getShopId());
        cartModel.setShopName(cart.getShopName());
        cartModel.setSelected(cart.isSelected());
        cartModel.setMessages(cart.getMessages());
        cartModel.setNotice(cart.getNotice());
        cartModel.setNoticeIcon(cart.getNoticeIcon());
        cartModel.setCartAmount(cart.getCartAmount());
        cartModel.setSaveMoney(cart.getSaveMoney());
        cartModel.setSpell(cart.isSpell());
        cartModel.setGoodsList(mapper.transformTo(cart.getGoodsList()));
        return cartModel;
    }
}
