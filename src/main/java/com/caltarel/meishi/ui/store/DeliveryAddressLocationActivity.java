/*
 * Searches places by keyword, near the device's position when one is known, and returns the tapped
 * place to the caller. onCreated injects both presenters and starts a location lookup. Either
 * outcome runs the first search: onGetLocation, or onError from the location presenter. So the
 * first results appear only after locating ends. mListable keeps the keyword and the coordinates
 * across searches, refreshes and further pages, and select packs the chosen place into the result
 * Intent.
 */
package com.caltarel.meishi.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.AddressSearch;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.AddressSearchListPresenterImpl;
import com.caltarel.meishi.presentation.view.general.ILocationView;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressSearchView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索收货地点
 * <p>
 * Places near the current location (when there is a fix) that match the typed keyword
 * (address_search, paged). A tap returns the place's name under "delivery_address_search" and its
 * region under the EXTRA_* keys below.
 */
public class DeliveryAddressLocationActivity extends ParentActivity implements IDeliveryAddressSearchView, ILocationView {

    /**
     * Result keys read by DeliveryAddressCreateFragment in the same package; the region ids are
     * sent as ints.
     */
    static final String EXTRA_PROVINCE = "province";
    static final String EXTRA_PROVINCE_ID = "province_id";
    static final String EXTRA_CITY = "city";
    static final String EXTRA_CITY_ID = "city_id";
    static final String EXTRA_DISTRICT = "district";
    static final String EXTRA_DISTRICT_ID = "district_id";

    @Inject
    AddressSearchListPresenterImpl mAddressSearchPresenter;
    @Inject
    LocationPresenterImpl mLocationPresenter;

    /**
     * One query object for the whole screen: coordinates set by onGetLocation stay in it for every
     * later search, refresh and page.
     */
    private final AddressSearchListable mListable = new AddressSearchListable();
    private EditText mEditKeyword;
    private PlusRecyclerView mRecyclerView;
    private SearchAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address_location);
        findViewById(R.id.address_location_back).setOnClickListener(v -> finish());
        mEditKeyword = (EditText) findViewById(R.id.address_location_keyword);
        // The keyword field is prefilled from the caller when that extra is present.
        mEditKeyword.setText(getIntent().getStringExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS_SEARCH_KEYWORD));
        mEditKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the keyboard's search action; other actions fall through to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.address_location_search).setOnClickListener(v -> search());
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.address_location_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new SearchAdapter());
        // These listeners use mAddressSearchPresenter, which is injected later in onCreated; they
        // reach it only when fired.
        mRecyclerView.setOnPlusRefreshListener(() -> mAddressSearchPresenter.initialize(mListable.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mAddressSearchPresenter.initialize(mListable.more()));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mAddressSearchPresenter.setView(this);
        // Paging state of the search list is tracked through the PlusRecyclerPageList wrapping
        // mRecyclerView.
        mAddressSearchPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mLocationPresenter.setView(this);
        // No search starts here: the first search waits for onGetLocation or for a location error.
        mLocationPresenter.initialize();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are injected together, so one null check covers both.
        if (mAddressSearchPresenter != null) {
            mAddressSearchPresenter.destroy();
            mLocationPresenter.destroy();
        }
        super.onDestroy();
    }

    private void search() {
        hideInput();
        // The keyword is overwritten on every search, and an empty one is sent as well.
        mListable.setKeyword(mEditKeyword.getText().toString().trim());
        mAddressSearchPresenter.initialize(mListable.get());
    }

    @Override
    public void onGetLocation(Location location) {
        // Without a fix, the coordinates are left as they were and the search runs on the keyword.
        if (location != null) {
            mListable.setLatitude(location.getLatitude());
            mListable.setLongitude(location.getLongitude());
        }
        search();
    }

    /**
     * No fix: the search still runs, by keyword alone. A failed search itself is not repeated.
     */
    @Override
    public void onError(Class clazz) {
        super.onError(clazz);
        // Errors from the search presenter also arrive here but stop at super.onError; only a
        // location failure starts a search.
        if (LocationPresenterImpl.class.equals(clazz)) {
            search();
        }
    }

    @Override
    public void onGet(List<AddressSearch> items, Object... extra) {
        mAdapter.clear();
        // A new search replaces every row.
        mAdapter.insertRange(items, false);
    }

    @Override
    public void onMore(List<AddressSearch> items) {
        // A further page is appended after the rows already shown.
        mAdapter.insertRange(items);
    }

    private void select(AddressSearch place) {
        setResult(RESULT_OK, new Intent()
                .putExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS_SEARCH, place.getName())
                .putExtra(EXTRA_PROVINCE, place.getProvince())
                .putExtra(EXTRA_PROVINCE_ID, FieldFormatUtils.parseInt(place.getProvinceId()))
                .putExtra(EXTRA_CITY, place.getCity())
                .putExtra(EXTRA_CITY_ID, FieldFormatUtils.parseInt(place.getCityId()))
                .putExtra(EXTRA_DISTRICT, place.getDistrict())
                .putExtra(EXTRA_DISTRICT_ID, FieldFormatUtils.parseInt(place.getDistrictId())));
        finish();
    }

    class SearchAdapter extends HeaderAdapter<AddressSearch> {

        SearchAdapter() {
            super(DeliveryAddressLocationActivity.this);
        }

        @Override
        public ViewHolderPlus<AddressSearch> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ViewHolderPlus<AddressSearch>(inflater.inflate(R.layout.item_address_search, parent, false)) {
                @Override
                public void onBinding(int position, AddressSearch place) {
                    ((TextView) itemView.findViewById(R.id.li_address_search_name)).setText(place.getName());
                    TextView desc = (TextView) itemView.findViewById(R.id.li_address_search_desc);
                    desc.setText(place.getDesc());
                    // The description line collapses when it is null or empty, so rows without one
                    // take less space.
                    desc.setVisibility(place.getDesc() == null || place.getDesc().isEmpty() ? View.GONE : View.VISIBLE);
                    // The listener is set again on every bind because holders are recycled; each
                    // click then selects the place bound last.
                    itemView.setOnClickListener(v -> select(place));
                }
            };
        }
    }
}
