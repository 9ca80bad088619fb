/*
 * Lists the user's delivery addresses and lets them be chosen, added, edited, made default or
 * deleted. onCreated injects the list and delete presenters and loads the list. Results from the
 * create and edit screens either end the activity with a chosen address or reload the list. Each
 * row holder carries its own injected comment presenter to post the default change, then calls
 * onDefaultChanged to move the default flag in the adapter. MessageCache.isHasDefaultAddress
 * follows whether any address is listed, and onBackPressed decides what result goes back to the
 * caller.
 */
package com.caltarel.meishi.ui.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.AddressDeletePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.DeliveryAddressListPresenterImpl;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressDeleteView;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.widget.dialog.MessageDialog;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 收货地址
 * <p>
 * The address book (address_list1). Opened for a result (StoreHelper.jumpAddress, the order
 * confirmation) a tap on an address returns it under "delivery_address"; opened plainly
 * (StoreHelper.jumpAddressSelect) it only manages them. Each row can be made the default
 * (set_default), edited or deleted (address_del1); new ones are added on
 * {@link DeliveryAddressCreateActivity}. Leaving with no address left answers
 * RESULT_ADDRESS_SELECT_BUT_EMPTY.
 */
public class DeliveryAddressSelectActivity extends ParentActivity implements IDeliveryAddressListView, IDeliveryAddressDeleteView {

    /**
     * Request code for the edit screen; its RESULT_OK only reloads the list, because it fails the
     * create check in onActivityResult.
     */
    private static final int REQUEST_EDIT = 1003;

    @Inject
    DeliveryAddressListPresenterImpl mAddressListPresenter;
    @Inject
    AddressDeletePresenterImpl mAddressDeletePresenter;

    private AddressAdapter mAdapter;
    private TextView mTextEmpty;
    /**
     * The caller's address, or null; it is matched by id on leaving so that its edited form is
     * returned.
     */
    private DeliveryAddress mCurrent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address_select);
        mCurrent = getIntent().getParcelableExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS);
        findViewById(R.id.address_select_back).setOnClickListener(v -> onBackPressed());
        // New addresses come back through onActivityResult under
        // REQUEST_CODE_STORE_ADDRESS_CREATE.
        findViewById(R.id.address_select_add).setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(), DeliveryAddressCreateActivity.class), Constants.IntentExtra.REQUEST_CODE_STORE_ADDRESS_CREATE));
        mTextEmpty = (TextView) findViewById(R.id.address_select_empty);
        RecyclerView list = (RecyclerView) findViewById(R.id.address_select_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter = new AddressAdapter(this));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mAddressListPresenter.setView(this);
        mAddressDeletePresenter.setView(this);
        // First load; the result arrives in onGetAddresses.
        mAddressListPresenter.initialize();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are injected together, so checking one covers the case where injection
        // never ran.
        if (mAddressListPresenter != null) {
            mAddressListPresenter.destroy();
            mAddressDeletePresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen changes nothing, and the list is kept as it is.
        if (resultCode == Activity.RESULT_OK) {
            DeliveryAddress address = data == null ? null : data.getParcelableExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS);
            // All three must hold: a create result that carries an address while this activity was
            // started for a result. Example: opened from the order page, adding an address returns
            // it straight to that page.
            if (requestCode == Constants.IntentExtra.REQUEST_CODE_STORE_ADDRESS_CREATE && address != null && getCallingActivity() != null) {
                // a new address made while choosing is the choice
                select(address);
                return;
            }
            // Edits, and creations made when nothing is being chosen, reload the whole list from
            // the server so the rows match what was saved.
            mAddressListPresenter.initialize();
        }
    }

    @Override
    public void onBackPressed() {
        // An empty list takes precedence, so the caller learns no address exists even if one had
        // been passed in.
        if (mAdapter.getItemCount() == 0) {
            setResult(Constants.IntentExtra.RESULT_ADDRESS_SELECT_BUT_EMPTY);
        } else if (mCurrent != null) {
            // the address in use may have been edited here: hand back its current form
            for (DeliveryAddress address : mAdapter.getList()) {
                // Ids are compared null-safely as strings. If the caller's address was deleted, no
                // row matches and no result is set here, so the caller gets the default
                // RESULT_CANCELED unless a result was set earlier.
                if (TextUtils.equals(address.getId(), mCurrent.getId())) {
                    setResult(RESULT_OK, new Intent().putExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS, address));
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onGetAddresses(List<DeliveryAddress> addresses) {
        // The rows are replaced rather than merged, so a reload after an edit drops stale entries.
        mAdapter.clear();
        mAdapter.insertRange(addresses);
        // A null list counts as empty; the flag tracks whether any address exists, not whether one
        // is marked default.
        boolean empty = addresses == null || addresses.isEmpty();
        MessageCache.isHasDefaultAddress = !empty;
        mTextEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDelete(DeliveryAddress address) {
        // Removes only this row; the flag is cleared only when the last address goes, not when the
        // default one is deleted.
        mAdapter.delete(address);
        showMessage("地址已删除");
        if (mAdapter.getItemCount() == 0) {
            MessageCache.isHasDefaultAddress = false;
            mTextEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the row tap and the create result, and both call it only while a caller is waiting
     * for a result.
     */
    private void select(DeliveryAddress address) {
        setResult(RESULT_OK, new Intent().putExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS, address));
        finish();
    }

    /**
     * Called by a row once the server has made its address the default.
     */
    void onDefaultChanged(DeliveryAddress address) {
        // Identity, not id, picks the new default: the holder passes the object it is bound to, so
        // that row is set and all others are cleared. Example: rows A (default) and B; ticking B
        // leaves A false and B true.
        for (DeliveryAddress item : mAdapter.getList()) {
            item.setDefault(item == address);
        }
        // Rebinds every row so each tick box shows the new flags.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * An inner class, so its holders can reach the activity's presenters, select and
     * onDefaultChanged.
     */
    public class AddressAdapter extends AdapterPlus<DeliveryAddress> {

        AddressAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<DeliveryAddress> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new AddressHolder(inflater.inflate(R.layout.item_delivery_address, parent, false));
        }

        /**
         * One address. Its "default" tick posts set_default through its own comment presenter
         * (GeneralComponent injects it).
         */
        public class AddressHolder extends ViewHolderPlus<DeliveryAddress> implements IPostCommentView {

            @Inject
            PostCommentPresenterImpl mPostCommentPresenter;

            private final TextView mTextName;
            private final TextView mTextPhone;
            private final TextView mTextDetail;
            private final CheckBox mCheckDefault;

            AddressHolder(View itemView) {
                super(itemView);
                mTextName = (TextView) itemView.findViewById(R.id.li_address_name);
                mTextPhone = (TextView) itemView.findViewById(R.id.li_address_phone);
                mTextDetail = (TextView) itemView.findViewById(R.id.li_address_detail);
                mCheckDefault = (CheckBox) itemView.findViewById(R.id.li_address_default);
                // Injection runs once per holder when it is created, not on each bind; the
                // presenter reports back to this holder.
                DaggerGeneralComponent.builder()
                        .applicationComponent(getApplicationComponent())
                        .activityModule(getActivityModule())
                        .build()
                        .inject(this);
                mPostCommentPresenter.setView(this);
            }

            @Override
            public void onBinding(int position, DeliveryAddress address) {
                mTextName.setText(address.getName());
                mTextPhone.setText(address.getPhone());
                mTextDetail.setText(StoreHelper.getAddressText(getContext(), address));
                // Holders are reused, so the tick state and every click listener are set again on
                // each bind.
                mCheckDefault.setChecked(address.isDefault());
                mCheckDefault.setOnClickListener(v -> {
                    // A click on an already-default address would untick it; the box is forced
                    // back on and nothing is posted.
                    if (address.isDefault()) {
                        mCheckDefault.setChecked(true);
                        return;
                    }
                    PostCommentEditor editor = new PostCommentEditor();
                    editor.setCommentType(PostCommentEditor.CommentType.Set_Default_Address);
                    editor.setId(address.getId());
                    // The position is the one at bind time, carried with the request.
                    editor.setPosition(position);
                    mPostCommentPresenter.initialize(editor);
                });
                itemView.findViewById(R.id.li_address_edit).setOnClickListener(v -> startActivityForResult(
                        new Intent(getContext(), DeliveryAddressCreateActivity.class)
                                .putExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS, address), REQUEST_EDIT));
                // Deletion runs only after confirmation; the delete presenter answers through
                // onDelete.
                itemView.findViewById(R.id.li_address_delete).setOnClickListener(v -> new MessageDialog.Builder(getContext())
                        .setTitle("确定要删除这个地址吗？")
                        .setPositiveButton("删除", (dialog, which) -> mAddressDeletePresenter.initialize(address))
                        .setNegativeButton("取消", null)
                        .show());
                itemView.setOnClickListener(v -> {
                    // A tap selects only when a caller is waiting for a result; when the activity
                    // was opened plainly, tapping a row does nothing.
                    if (getCallingActivity() != null) {
                        select(address);
                    }
                });
            }

            @Override
            public void onPostCommentFinish(int resultCode, Response response) {
                // Moves the default to this row's bound object; the click itself has already
                // ticked the box.
                onDefaultChanged(getItemObject());
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showMessage(String msg) {
                DeliveryAddressSelectActivity.this.showMessage(msg);
            }

            @Override
            public void showMessage(int resId) {
                DeliveryAddressSelectActivity.this.showMessage(resId);
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                // The click already toggled the box, so after a failed post it is reset from the
                // address's own flag; an unbound row shows unticked.
                mCheckDefault.setChecked(getItemObject() != null && getItemObject().isDefault());
            }

            @Override
            public void onError(Class clazz) {
                // Every kind of error gets the same reset.
                onError();
            }

            @Override
            public void onFinish() {
            }
        }
    }
}
