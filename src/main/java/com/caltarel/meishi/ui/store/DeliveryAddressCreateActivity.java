/*
 * Runs the add-or-edit screen for one delivery address. onCreate picks the title from whether an
 * address came in and attaches the form fragment once, while onCreated injects the insert
 * presenter. The save button reads the fragment's address and hands it to the presenter. When the
 * presenter reports the insert, the activity marks that an address exists, returns it with
 * RESULT_OK and closes.
 */
package com.caltarel.meishi.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.presenter.store.AddressInsertPresenterImpl;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressInsertView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * 新增/编辑收货地址
 * <p>
 * Hosts the address form ({@link DeliveryAddressCreateFragment}); an address under
 * "delivery_address" is edited, otherwise a new one is made. Saving sends address_add1 and
 * returns the saved address under "delivery_address".
 */
public class DeliveryAddressCreateActivity extends ParentActivity implements IDeliveryAddressInsertView {

    /**
     * Lets the form be found again after recreation, so a second fragment is not added on top of
     * the restored one.
     */
    private static final String TAG_FORM = "address_form";

    @Inject
    AddressInsertPresenterImpl mAddressInsertPresenter;

    private DeliveryAddressCreateFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address_create);
        DeliveryAddress address = getIntent().getParcelableExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS);
        ((TextView) findViewById(R.id.address_create_title)).setText(address == null ? "新增收货地址" : "编辑收货地址");
        findViewById(R.id.address_create_back).setOnClickListener(v -> finish());
        findViewById(R.id.address_create_save).setOnClickListener(v -> save());
        // After a configuration change the fragment manager has already restored the form, so it
        // is reused; only on first creation is the fragment built from the intent's address.
        mFragment = (DeliveryAddressCreateFragment) getSupportFragmentManager().findFragmentByTag(TAG_FORM);
        if (mFragment == null) {
            mFragment = DeliveryAddressCreateFragment.newInstance(address);
            // commitNow attaches the fragment at once, so mFragment is in place before the save
            // button can be tapped.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.address_create_container, mFragment, TAG_FORM)
                    .commitNow();
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mAddressInsertPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        if (mAddressInsertPresenter != null) {
            mAddressInsertPresenter.destroy();
        }
        super.onDestroy();
    }

    private void save() {
        hideInput();
        mAddressInsertPresenter.initialize(mFragment.getAddress());
    }

    @Override
    public void onInsert(DeliveryAddress address) {
        // Any successful save means the user now has at least one address, so the shared flag is
        // set to true.
        MessageCache.isHasDefaultAddress = true;
        showMessage("地址已保存");
        setResult(RESULT_OK, new Intent().putExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS, address));
        finish();
    }
}
