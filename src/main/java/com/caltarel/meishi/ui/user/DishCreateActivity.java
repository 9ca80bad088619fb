/*
 * Creates a menu from a name and a description. onCreated injects the presenter and registers this
 * screen as its view. create builds a DishEditor from the two fields and hands it to the
 * presenter. On success, onEdited shows a message, posts the menu on RxBus and closes the screen.
 */
package com.caltarel.meishi.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter;
import com.caltarel.meishi.presentation.view.recipe.IDishEditView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * 新建菜单
 * <p>
 * Name and description of a new menu (create_caidan_new.php with no id). On success the new menu
 * is posted on RxBus "create_success", which makes "my menus" reload, and the screen closes.
 */
public class DishCreateActivity extends ParentActivity implements IDishEditView {

    /**
     * Public so that subscribers can register for the same tag.
     */
    public static final String RXBUS_TAG_CREATE_SUCCESS = "create_success";

    @Inject
    DishEditPresenter mPresenter;

    private EditText mEditName;
    private EditText mEditDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dish_create);
        mEditName = (EditText) findViewById(R.id.dish_create_name);
        mEditDesc = (EditText) findViewById(R.id.dish_create_desc);
        findViewById(R.id.dish_create_back).setOnClickListener(v -> finish());
        findViewById(R.id.dish_create_right).setOnClickListener(v -> create());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // Must run before create is clicked, or onEdited would not reach this screen.
        mPresenter.setView(this);
    }

    private void create() {
        // The keyboard is hidden before the request.
        hideInput();
        onEvent("create");
        DishEditor editor = new DishEditor();
        editor.setTitle(mEditName.getText().toString());
        // The description is trimmed, so spaces alone send an empty description.
        editor.setDesc(mEditDesc.getText().toString().trim());
        // the presenter rejects an empty title with a message
        mPresenter.initialize(editor);
    }

    @Override
    public void onEdited(Dish dish) {
        showMessage("创建成功");
        // A null result is replaced by an empty Dish, so subscribers always receive a Dish object.
        RxBus.get().post(RXBUS_TAG_CREATE_SUCCESS, dish == null ? new Dish() : dish);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before injection has run.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
