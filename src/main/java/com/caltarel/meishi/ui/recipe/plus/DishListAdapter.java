/*
 * Shows dishes as rows with an image, a title and a recipe count, and handles deleting them. Each
 * adapter builds its own DaggerGeneralComponent to get a DeletePresenter. A row's delete button
 * sends a DeleteEditor that carries the row position. When the presenter answers through onDelete,
 * the row at the position it receives is removed locally. The adapter also serves as the delete
 * view: it forwards loading to a ParentActivity host and shows messages as toasts.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.presenter.general.DeletePresenter;
import com.caltarel.meishi.presentation.view.general.IDeleteView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import javax.inject.Inject;

/**
 * List of dishes (菜单): the user's own or the collected ones (setDishType). A row opens the dish;
 * with setShowDelete(true) each row shows a delete button that removes the dish on the server.
 * Subclasses add their own view types and analytics through onItemClick/onDeleteClick.
 */
public class DishListAdapter extends AdapterPlus<Dish> implements IDeleteView {

    @Inject
    public DeletePresenter mDeletePresenter;

    /**
     * Read each time a row is bound, so a change affects rows bound afterwards; it is protected so
     * subclasses can read it.
     */
    protected boolean mShowDelete;

    /**
     * Defaults to collected dishes. It chooses the delete service and is passed on when a row
     * opens the dish detail.
     */
    private UserHelper.DishType mDishType = UserHelper.DishType.COLLECTION_DISH;

    public DishListAdapter(Context context) {
        super(context);
        // A context that is neither a ParentActivity nor an Activity fails this cast with
        // ClassCastException, so the adapter needs an Activity context.
        ActivityModule activityModule = context instanceof ParentActivity
                ? ((ParentActivity) context).getActivityModule() : new ActivityModule((Activity) context);
        DaggerGeneralComponent.builder()
                .applicationComponent(UILApplication.getAppInstance().getComponent())
                .activityModule(activityModule)
                .build().inject(this);
        // The presenter reports back to this adapter, which is why the adapter implements
        // IDeleteView.
        mDeletePresenter.setView(this);
    }

    public void setDishType(UserHelper.DishType dishType) {
        mDishType = dishType;
    }

    public void setShowDelete(boolean showDelete) {
        mShowDelete = showDelete;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0, so onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    public ViewHolderPlus<Dish> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new DishViewHolder(inflater.inflate(R.layout.item_dish_plus, parent, false));
    }

    /**
     * A row was opened; subclasses log it.
     */
    protected void onItemClick() {
    }

    /**
     * A delete button was pressed; subclasses log it.
     */
    protected void onDeleteClick() {
    }

    /**
     * position is the adapter position at the time of binding and is sent in the editor; onDelete
     * later removes the row at the position it is handed.
     */
    private void delete(int position, Dish dish) {
        DeleteEditor editor = new DeleteEditor();
        editor.setPosition(position);
        editor.setId(dish.getId());
        if (mDishType == UserHelper.DishType.MY_DISH) {
            editor.setServiceType(DeleteEditor.ServiceType.MY_DISH);
        } else {
            // For a collected dish of type "1" the editor type becomes "2"; any other type, null
            // included, gives "1".
            editor.setServiceType(DeleteEditor.ServiceType.COLLECTION_DISH);
            // "2" removes an official dish, "1" a user's dish.
            editor.setType("1".equals(dish.getType()) ? "2" : "1");
        }
        mDeletePresenter.initialize(editor);
    }

    @Override
    public void onDelete(String msg, int position) {
        // A non-empty message is shown whether or not a row is then removed.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
        // For a list of 3 rows, only positions 0 to 2 are removed; any other value, such as -1 or
        // 3, just shows the message.
        if (position >= 0 && position < getList().size()) {
            // delete(int) of AdapterPlus removes the row and notifies the list.
            super.delete(position);
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown only when the context is a ParentActivity; with any other context
        // nothing appears.
        if (getContext() instanceof ParentActivity) {
            ((ParentActivity) getContext()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getContext() instanceof ParentActivity) {
            ((ParentActivity) getContext()).hideLoading();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are dropped, while the resource-id overload always shows its
        // toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining delete-view callbacks do nothing; deletion results arrive only through
     * onDelete.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(Class clazz) {
    }

    @Override
    public void onFinish() {
    }

    public class DishViewHolder extends ViewHolderPlus<Dish> {
        WebImageView mImage;
        TextView mTitle;
        TextView mNum;
        TextView mDelete;

        public DishViewHolder(View itemView) {
            super(itemView);
            mImage = (WebImageView) itemView.findViewById(R.id.item_dish_plus_image);
            mTitle = (TextView) itemView.findViewById(R.id.item_dish_plus_title);
            mNum = (TextView) itemView.findViewById(R.id.item_dish_plus_num);
            mDelete = (TextView) itemView.findViewById(R.id.item_dish_plus_delete);
            // getItemObject() is read when the click happens, so the click opens whichever dish is
            // bound to the holder at that moment.
            itemView.setOnClickListener(v -> {
                onItemClick();
                UserHelper.jumpDishDetailActivity(getContext(), getItemObject(), mDishType);
            });
        }

        @Override
        public void onBinding(int position, Dish dish) {
            String image = dish.getPhotoUrl();
            // The photo URL comes first and the first entry of the image list is the fallback; if
            // both are missing, the null or empty URL is passed on as is.
            if (TextUtils.isEmpty(image) && dish.getImgs() != null && !dish.getImgs().isEmpty()) {
                image = dish.getImgs().get(0);
            }
            mImage.setImageUrl(image);
            mTitle.setText(dish.getTitle());
            // An amount of "12" shows as 12道菜谱; a null or empty amount shows an empty string.
            mNum.setText(TextUtils.isEmpty(dish.getAmount()) ? "" : dish.getAmount() + "道菜谱");
            mDelete.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
            // This listener is replaced on every bind, so it captures the position and dish of the
            // current binding.
            mDelete.setOnClickListener(v -> {
                onDeleteClick();
                delete(position, dish);
            });
        }
    }
}
