/*
 * A bottom-sheet picker with three linked wheels for province, city and district over a tree of
 * Place objects, where each level's options come from getChild() of the item chosen above it. The
 * constructor fills the province wheel from the given list. onCreate injects the presenter and
 * starts it, and the presenter's result arrives through PlaceListViewImpl, which replaces the list
 * and calls changePlace to position the wheels on the ids stored by setSelectPlace. Scroll
 * listeners keep the lower wheels and the three selection fields in step. Confirm hands those
 * fields to the listener.
 */
package com.caltarel.meishi.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.general.Place;
import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingView;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.general.IPlaceListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.store.plus.PlaceUtils;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.widget.BottomSheetDialog;
import com.caltarel.meishi.widget.wheelview.OnWheelScrollListener;
import com.caltarel.meishi.widget.wheelview.WheelView;
import com.caltarel.meishi.widget.wheelview.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaceSelectDialog extends BottomSheetDialog {

    /**
     * Used in onCreate for the Dagger graph and as the loading view. The constructor casts its
     * context to this type, so the context must be a ParentActivity.
     */
    private ParentActivity mActivity;

    @Inject
    PlaceListPresenterImpl mPlacePresenter;
    /**
     * The top-level province list. changePlace indexes into it and searches it.
     */
    private List<Place> mPlaceList;
    private OnConfirmListener mOnConfirmListener;
    private PlaceUtils mPlaceUtils;
    private WheelView wvProvince;
    private WheelView wvCity;
    private WheelView wvDistrict;
    /**
     * The current selection, which is what confirm reports. Any of the three may be null after
     * scrolling to a province or city with no children.
     */
    private Place placeProvince;
    private Place placeCity;
    private Place placeDistrict;
    /**
     * Ids stored by setSelectPlace. A zero in any of them makes changePlace fall back to the first
     * entry at every level.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Each adapter keeps its own list. getList() returns that copy, not the list passed to
     * change().
     */
    private PlaceAdapter mProvinceAdapter;
    private PlaceAdapter mCityAdapter;
    private PlaceAdapter mDistrictAdapter;

    public PlaceSelectDialog(Context context) {
        this(context, null);
    }

    public PlaceSelectDialog(@NonNull Context context, List<Place> placeList) {
        super(context);
        mActivity = (ParentActivity) context;
        mPlaceList = placeList;
        mPlaceUtils = PlaceUtils.getInstance();
        // PlaceUtils is a shared instance, so this province list is handed to whatever else uses
        // it.
        mPlaceUtils.setProvinceList(placeList);
        View parent = View.inflate(context, R.layout.dialog_address_place_select, null);
        setContentView(parent);

        wvProvince = (WheelView) parent.findViewById(R.id.wheel_view1);
        wvCity = (WheelView) parent.findViewById(R.id.wheel_view2);
        wvDistrict = (WheelView) parent.findViewById(R.id.wheel_view3);
        // Each wheel shows seven rows at a time.
        wvProvince.setVisibleItems(7);
        wvCity.setVisibleItems(7);
        wvDistrict.setVisibleItems(7);
        mProvinceAdapter = new PlaceAdapter(context);
        wvProvince.setViewAdapter(mProvinceAdapter);
        mCityAdapter = new PlaceAdapter(context);
        wvCity.setViewAdapter(mCityAdapter);
        mDistrictAdapter = new PlaceAdapter(context);
        wvDistrict.setViewAdapter(mDistrictAdapter);

        parent.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        parent.findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. It receives the fields as they stand, nulls included.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(placeProvince, placeCity, placeDistrict);
                }
                dismiss();
            }
        });

        wvProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                int position = wheel.getCurrentItem();
                // The bounds and null check keep a position past the end of a list that has just
                // been refilled from changing the selection.
                if (position < mProvinceAdapter.getList().size() && mProvinceAdapter.getList().get(position) != null) {
                    placeProvince = mProvinceAdapter.getList().get(position);
                    // Picking a province refills the city wheel. A province without cities empties
                    // the city wheel and leaves no city selected.
                    mCityAdapter.change(placeProvince.getChild() != null ? placeProvince.getChild() : new ArrayList<Place>());
                    placeCity = mCityAdapter.getList().isEmpty() ? null : mCityAdapter.getList().get(0);
                    wvCity.setCurrentItem(0);
                    wvCity.setCurrentItem(0);
                    // A city with no districts empties the district wheel and clears placeDistrict.
                    if (placeCity != null && !FieldFormatUtils.isEmpty(placeCity.getChild())) {
                        mDistrictAdapter.change(placeCity.getChild());
                        // Index 0 is present here because the child list was just checked as not
                        // empty.
                        placeDistrict = mDistrictAdapter.getList().get(0);
                        wvDistrict.setCurrentItem(0);
                    } else {
                        mDistrictAdapter.change(new ArrayList<Place>());
                        placeDistrict = null;
                    }
                }
            }
        });

        wvCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Mirrors the lower half of the province listener: a new city rebuilds only the
                // district wheel.
                int position = wheel.getCurrentItem();
                if (position < mCityAdapter.getList().size() && mCityAdapter.getList().get(position) != null) {
                    placeCity = mCityAdapter.getList().get(position);
                    if (!FieldFormatUtils.isEmpty(placeCity.getChild())) {
                        mDistrictAdapter.change(placeCity.getChild());
                        placeDistrict = mDistrictAdapter.getList().get(0);
                        wvDistrict.setCurrentItem(0);
                    } else {
                        mDistrictAdapter.change(new ArrayList<Place>());
                        placeDistrict = null;
                    }
                }
            }
        });

        // The district wheel has no wheels under it, so it updates placeDistrict on every item
        // change instead of waiting for the scroll to finish.
        wvDistrict.addChangingListener((wheel, oldValue, newValue) -> {
            if (newValue < mDistrictAdapter.getList().size() && mDistrictAdapter.getList().get(newValue) != null) {
                placeDistrict = mDistrictAdapter.getList().get(newValue);
            }
        });



        // A null list is ignored by change(), which leaves the province wheel empty until
        // setPlaceList supplies data.
        mProvinceAdapter.change(placeList);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens in onCreate, so mPlacePresenter stays null until the dialog is first
        // created.
        DaggerStoreComponent.builder()
                .applicationComponent(mActivity.getApplicationComponent())
                .activityModule(mActivity.getActivityModule())
                .build()
                .inject(this);

        // The presenter reports through PlaceListViewImpl, which uses the activity to show loading
        // state.
        mPlacePresenter.setView(new PlaceListViewImpl(mActivity));
        mPlacePresenter.initialize();
    }

    /**
     * Replaces the data only. The wheels are not repositioned until changePlace runs.
     */
    public void setPlaceList(List<Place> placeList) {
        mPlaceList = placeList;
        mProvinceAdapter.change(placeList);
    }

    /**
     * Only stores the ids. They take effect on the next changePlace, so call this before the
     * presenter delivers its list.
     */
    public void setSelectPlace(int province, int city, int district) {
        provinceId = province;
        cityId = city;
        districtId = district;
    }

    /**
     * Chooses the selection either from the stored ids or, failing that, from the first item at
     * each level. The three wheels are then refilled and positioned to match. For example, ids (0,
     * 5, 9) pick the first province, its first city and that city's first district. The same
     * fallback applies when a lookup at any level finds nothing.
     */
    public void changePlace() {
        if (provinceId == 0 || cityId == 0 || districtId == 0) {
            // Assumes the province list, the first province's children and the first city's
            // children are all non-empty.
            placeProvince = mPlaceList.get(0);
            placeCity = placeProvince.getChild().get(0);
            placeDistrict = placeCity.getChild().get(0);
        } else {
            // Each lookup searches only the children of the level above, so a city id that belongs
            // to another province is not found.
            placeProvince = mPlaceUtils.getPlace(mPlaceList, provinceId);
            if (placeProvince != null) placeCity = mPlaceUtils.getPlace(placeProvince.getChild(), cityId);
            if (placeCity != null) placeDistrict = mPlaceUtils.getPlace(placeCity.getChild(), districtId);
        }
        if (placeProvince == null || placeCity == null || placeDistrict == null) {
            placeProvince = mPlaceList.get(0);
            placeCity = placeProvince.getChild().get(0);
            placeDistrict = placeCity.getChild().get(0);
        }
        wvProvince.setCurrentItem(mProvinceAdapter.getList().indexOf(placeProvince));
        // The child wheels are refilled directly here rather than through the scroll listeners.
        mCityAdapter.change(placeProvince.getChild());
        wvCity.setCurrentItem(mCityAdapter.getList().indexOf(placeCity));
        mDistrictAdapter.change(placeCity.getChild());
        wvDistrict.setCurrentItem(mDistrictAdapter.getList().indexOf(placeDistrict));
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    private class PlaceListViewImpl extends LoadingViewWrapper implements IPlaceListView {

        PlaceListViewImpl(ILoadingView loadingView) {
            super(loadingView);
        }

        @Override
        public void onGetPlaceList(List<Place> placeList) {
            // The order matters: changePlace reads mPlaceList and the province adapter's list,
            // which setPlaceList has just replaced.
            setPlaceList(placeList);
            changePlace();
        }
    }


    /**
     * A wheel adapter over a private list of Place objects that shows each place's name in an
     * li_address_wheel row.
     */
    private class PlaceAdapter extends AbstractWheelAdapter {

        private List<Place> places;
        private Context context;

        PlaceAdapter(Context context) {
            this.context = context;
            places = new ArrayList<>();
        }

        List<Place> getList() {
            return places;
        }

        /**
         * Copies the entries in, so later changes to the caller's list do not reach the wheel. A
         * null argument keeps the old contents and sends no change event.
         */
        void change(List<Place> placeList) {
            if (placeList != null) {
                places.clear();
                places.addAll(placeList);
                notifyDataChangedEvent();
            }
        }

        @Override
        public int getItemsCount() {
            return places.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the wheel supplies one and inflates a new row only when
            // it does not.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.li_address_wheel, parent, false);
            }
            TextView txt = (TextView) convertView.findViewById(cn.joy.plus.R.id.text);
            txt.setText(places.get(index).getName());
            return convertView;
        }

    }

    /**
     * Called on confirm with the three current selections, any of which may be null.
     */
    public interface OnConfirmListener {
        void onConfirm(Place province, Place city, Place district);
    }

}
