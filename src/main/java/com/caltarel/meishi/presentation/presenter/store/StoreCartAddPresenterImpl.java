/*
 * Adds a goods item to the store cart and announces success. initialize reads the goods id and
 * quantity from its two String arguments, then starts the use case with the same array. When the
 * use case emits a Response, onNext reports the stored id and count to the ICartAddView and shows
 * a success message. Finally it posts Boolean.TRUE on RxBus under the tag rxtag_store_cart_add.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.ICartAddView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 加入购物车
 */
public class StoreCartAddPresenterImpl extends LoadingPresenter<String, String, Response, Response, ICartAddView> {

    /**
     * 商品id
     */
    private String goodsId;
    /**
     * Quantity parsed from qs[1] in initialize and read back in onNext.
     */
    private int count;

    @Inject
    StoreCartAddPresenterImpl(@Named("store_shop_card_add") @NonNull UseCase<String, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(@Size(2L) String... qs) {
        goodsId = qs[0];
        // qs[1] must be a decimal integer; for example "3" gives 3. A non-numeric value throws
        // NumberFormatException before execute runs. Fewer than two arguments throws
        // ArrayIndexOutOfBoundsException instead.
        count = Integer.parseInt(qs[1]);
        execute(qs);
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);
        getView().onAddShopCart(goodsId, count);
        showMessage(R.string.success_store_add_cart);
        // Posted after the view callback and the message, so the bus event fires only on a
        // successful add.
        RxBus.get().post("rxtag_store_cart_add", Boolean.TRUE);
    }
}
