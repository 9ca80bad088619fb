/*
 * Edits one delivery address kept in mAddress, taken from the arguments or started empty, and
 * mirrors it in the form. The region has three sources, and all of them end in showRegion. The
 * first is PlaceSelectDialog over the place list loaded at start. The second is the location
 * presenter chained into LocateAddressPresenterImpl, through onGetLocation and then
 * onGetLocateData. The third is the region returned by DeliveryAddressLocationActivity. The typed
 * fields are copied into mAddress only when getAddress is called, so callers must read the address
 * through that method.
 */
package com.caltarel.meishi.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Place;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.model.store.Region;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.LocateAddressPresenterImpl;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.general.ILocationView;
import com.caltarel.meishi.presentation.view.general.IPlaceListView;
import com.caltarel.meishi.presentation.view.store.ILocateAddressView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.dialog.PlaceSelectDialog;

import java.util.List;

/**
 * The address form: receiver, phone, region (picked on the province/city/district wheels from
 * the bundled region list, or filled from the current location through address_locationinfo),
 * a place found by search ({@link DeliveryAddressLocationActivity}), the street detail and the
 * default tick. {@link #getAddress()} gives what is filled in.
 */
public class DeliveryAddressCreateFragment extends ParentFragment implements ILocationView, ILocateAddressView {

    /**
     * Matched in onActivityResult to recognise the answer from the place search screen.
     */
    private static final int REQUEST_LOCATION_SEARCH = 1101;

    @javax.inject.Inject
    LocationPresenterImpl mLocationPresenter;
    @javax.inject.Inject
    LocateAddressPresenterImpl mLocateAddressPresenter;
    @javax.inject.Inject
    PlaceListPresenterImpl mPlaceListPresenter;

    /**
     * Never null after onViewCreated. The pickers and getAddress all write into this one object.
     */
    private DeliveryAddress mAddress;
    /**
     * Null until PlaceListView.onGetPlaceList delivers the list. showPlaceDialog asks for it again
     * while it is null or empty.
     */
    private List<Place> mPlaceList;

    private EditText mEditName;
    private EditText mEditPhone;
    private TextView mTextRegion;
    private TextView mTextPlace;
    private EditText mEditDetail;
    private CheckBox mCheckDefault;

    public static DeliveryAddressCreateFragment newInstance(DeliveryAddress address) {
        DeliveryAddressCreateFragment fragment = new DeliveryAddressCreateFragment();
        Bundle args = new Bundle();
        args.putParcelable(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_address_create, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an address argument the form starts from an empty DeliveryAddress, so later code
        // can use mAddress without null checks.
        mAddress = getArguments() == null ? null : getArguments().getParcelable(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS);
        if (mAddress == null) {
            mAddress = new DeliveryAddress();
        }
        mEditName = (EditText) view.findViewById(R.id.address_create_name);
        mEditPhone = (EditText) view.findViewById(R.id.address_create_phone);
        mTextRegion = (TextView) view.findViewById(R.id.address_create_region);
        mTextPlace = (TextView) view.findViewById(R.id.address_create_place);
        mEditDetail = (EditText) view.findViewById(R.id.address_create_detail);
        mCheckDefault = (CheckBox) view.findViewById(R.id.address_create_default);
        mEditName.setText(mAddress.getName());
        mEditPhone.setText(mAddress.getPhone());
        mEditDetail.setText(mAddress.getAddress());
        mCheckDefault.setChecked(mAddress.isDefault());
        // Runs after the views are found, since showRegion and showPlace write into mTextRegion
        // and mTextPlace.
        showRegion();
        showPlace();
        mTextRegion.setOnClickListener(v -> showPlaceDialog());
        view.findViewById(R.id.address_create_locate).setOnClickListener(v -> {
            showMessage("正在定位…");
            // Only starts the lookup. The fix comes back in onGetLocation, which passes it to
            // mLocateAddressPresenter to be turned into a region.
            mLocationPresenter.initialize();
        });
        mTextPlace.setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(), DeliveryAddressLocationActivity.class), REQUEST_LOCATION_SEARCH));

        // Injection follows the listener setup; the listeners reach the presenters only when
        // clicked, after this has run.
        DaggerStoreFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mLocationPresenter.setView(this);
        mLocateAddressPresenter.setView(this);
        // The place list gets its own view wrapper, so its load errors never reach this fragment's
        // onError, which reports a location failure.
        mPlaceListPresenter.setView(new PlaceListView(this));
        // Loading starts at once so the region dialog usually has data by the time it is tapped.
        mPlaceListPresenter.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three presenters are injected together, so one null check tells whether injection
        // ran at all.
        if (mLocationPresenter != null) {
            mLocationPresenter.destroy();
            mLocateAddressPresenter.destroy();
            mPlaceListPresenter.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a result without data leaves the form unchanged.
        if (requestCode == REQUEST_LOCATION_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            String place = data.getStringExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS_SEARCH);
            // The place text is replaced even when the extra is missing, in which case showPlace
            // falls back to the hint.
            mAddress.setPlace(place);
            // A district id of 0, or a missing one, means the result carries no usable region. In
            // that case only the place text changes and the region already shown is kept.
            if (data.getIntExtra(DeliveryAddressLocationActivity.EXTRA_DISTRICT_ID, 0) != 0) {
                mAddress.setProvince(data.getStringExtra(DeliveryAddressLocationActivity.EXTRA_PROVINCE));
                mAddress.setProvinceId(data.getIntExtra(DeliveryAddressLocationActivity.EXTRA_PROVINCE_ID, 0));
                mAddress.setCity(data.getStringExtra(DeliveryAddressLocationActivity.EXTRA_CITY));
                mAddress.setCityId(data.getIntExtra(DeliveryAddressLocationActivity.EXTRA_CITY_ID, 0));
                mAddress.setDistrict(data.getStringExtra(DeliveryAddressLocationActivity.EXTRA_DISTRICT));
                mAddress.setDistrictId(data.getIntExtra(DeliveryAddressLocationActivity.EXTRA_DISTRICT_ID, 0));
                showRegion();
            }
            showPlace();
        }
    }

    /**
     * The address as filled in; the presenter that saves it checks the fields.
     */
    public DeliveryAddress getAddress() {
        // The form fields are trimmed and copied in on every call, so mAddress holds the latest
        // typed values only after this method has run.
        mAddress.setName(mEditName.getText().toString().trim());
        mAddress.setPhone(mEditPhone.getText().toString().trim());
        mAddress.setAddress(mEditDetail.getText().toString().trim());
        mAddress.setDefault(mCheckDefault.isChecked());
        return mAddress;
    }

    private void showRegion() {
        // Both the province id and the name must be set; a non-zero id with an empty name still
        // shows the hint.
        if (mAddress.getProvinceId() == 0 || TextUtils.isEmpty(mAddress.getProvince())) {
            mTextRegion.setText("请选择所在地区");
        } else {
            // City and district can be null after a partial pick. nz turns them into empty
            // strings, so a province-only address shows the province followed by two spaces rather
            // than "null".
            mTextRegion.setText(mAddress.getProvince() + " " + nz(mAddress.getCity()) + " " + nz(mAddress.getDistrict()));
        }
    }

    private void showPlace() {
        mTextPlace.setText(TextUtils.isEmpty(mAddress.getPlace()) ? "搜索小区、大厦、学校" : mAddress.getPlace());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private void showPlaceDialog() {
        // With no region data yet, the dialog cannot open. The load is retried and the user taps
        // again.
        if (mPlaceList == null || mPlaceList.isEmpty()) {
            showMessage("地区数据加载中");
            mPlaceListPresenter.initialize();
            return;
        }
        PlaceSelectDialog dialog = new PlaceSelectDialog(getActivity(), mPlaceList);
        // Preselects the current ids; 0 means nothing chosen at that level.
        dialog.setSelectPlace(mAddress.getProvinceId(), mAddress.getCityId(), mAddress.getDistrictId());
        dialog.setOnConfirmListener((province, city, district) -> {
            mAddress.setProvince(province.getName());
            mAddress.setProvinceId(province.getId());
            // A null city or district clears both name and id, so values from an earlier pick do
            // not survive a shorter one.
            mAddress.setCity(city == null ? null : city.getName());
            mAddress.setCityId(city == null ? 0 : city.getId());
            mAddress.setDistrict(district == null ? null : district.getName());
            mAddress.setDistrictId(district == null ? 0 : district.getId());
            showRegion();
        });
        dialog.show();
    }

    @Override
    public void onGetLocation(Location location) {
        // Second step of the locate chain: the fix is turned into a region, which arrives in
        // onGetLocateData.
        mLocateAddressPresenter.initialize(location);
    }

    @Override
    public void onGetLocateData(Region region) {
        // A province id of 0 is treated like no region at all, and the current region is left as
        // it was.
        if (region == null || region.getProvinceId() == 0) {
            showMessage("定位失败，请手动选择地区");
            return;
        }
        mAddress.setProvince(region.getProvince());
        mAddress.setProvinceId(region.getProvinceId());
        mAddress.setCity(region.getCity());
        mAddress.setCityId(region.getCityId());
        mAddress.setDistrict(region.getDistrict());
        mAddress.setDistrictId(region.getDistrictId());
        showRegion();
    }

    @Override
    public void onError() {
        // Reached when the location or locate presenter reports an error; the place list has its
        // own silent wrapper.
        showMessage("定位失败，请手动选择地区");
    }

    private class PlaceListView extends LoadingViewWrapper implements IPlaceListView {

        PlaceListView(ParentFragment fragment) {
            super(fragment);
        }

        /**
         * These bodies are empty, so loading the place list shows nothing. A failed load leaves
         * mPlaceList unchanged, and showPlaceDialog then triggers a retry.
         */
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void onError() {
        }

        @Override
        public void onGetPlaceList(List<Place> placeList) {
            // May store null or an empty list; showPlaceDialog treats both as not yet loaded.
            mPlaceList = placeList;
        }
    }
}
