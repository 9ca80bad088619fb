/*
 * Shows a list of Kitchen Q&A items. Each row gives a question, then either its answer or a
 * no-answer placeholder, plus answer counts, answer images and helpful-vote buttons. The adapter
 * injects a comment presenter and registers itself as that presenter's view. Vote clicks in a row
 * go through RecipeHelper with that presenter, and a finished vote comes back through
 * onPostCommentFinish with the row position. Loading and message calls are passed on to the
 * hosting activity, the same one whose components supply the injection.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.recipe.KitchenQA;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageViewAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

public class KitchenQAListAdapter extends AdapterPlus<KitchenQA> implements IPostCommentView {

    /**
     * Assigned by the injection in the constructor and null until then. It is shared by the vote
     * listeners of every row holder.
     */
    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;
    /**
     * The hosting activity, used both to build the injector and to show loading states and
     * messages.
     */
    private ParentActivity mParentActivity;

    public KitchenQAListAdapter(Context context) {
        super(context);
        // The cast requires the context to be a ParentActivity; any other Context throws
        // ClassCastException here.
        mParentActivity = (ParentActivity) context;
        // Injection must come before setView below, because mPostCommentPresenter is only assigned
        // by inject.
        DaggerRecipeComponent.builder()
                .applicationComponent(mParentActivity.getApplicationComponent())
                .activityModule(mParentActivity.getActivityModule())
                .build().inject(this);
        mPostCommentPresenter.setView(this);
    }

    @Override
    public ViewHolderPlus<KitchenQA> onCreateViewHolder(ViewGroup parent, int viewType,
            LayoutInflater inflater) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent.
        return new KitchenQAViewHolder(inflater.inflate(R.layout.item_kitchen_qa_list, parent, false));
    }

    @Override
    public void onPostCommentFinish(int position, Response response) {
        // Runs when a vote request ends. The position is the one captured when the row was bound,
        // and it is handed to RecipeHelper together with this adapter.
        RecipeHelper.onAdapterUseful(this, position);
    }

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

    @Override
    public void showLoading() {
        mParentActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mParentActivity.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        mParentActivity.showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int message) {
        mParentActivity.showMessage(message);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields in the constructor, and onBinding
     * reads them.
     */
    class KitchenQAViewHolder extends ViewHolderPlus<KitchenQA> {

        @BindView(R.id.kitchen_qa_list_question)
        TextView mQuestion;
        @BindView(R.id.kitchen_qa_list_question_content)
        TextView mQuestionContent;
        @BindView(R.id.kitchen_qa_list_answer)
        TextView mAnswer;
        @BindView(R.id.kitchen_qa_list_answer_content)
        TextView mAnswerContent;
        @BindView(R.id.kitchen_qa_list_answer_pics)
        NineGridImageView mAnswerPics;
        @BindView(R.id.kitchen_qa_list_check_answer)
        TextView mCheckAnswer;
        @BindView(R.id.kitchen_qa_list_helpful_answer)
        TextView mHelpfulAnswer;
        @BindView(R.id.kitchen_qa_list_helpful_tag)
        ImageView mHelpfulAnswerTag;

        public KitchenQAViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is used, since onBinding relies on every field being
            // non-null.
            ButterKnife.bind(this, itemView);
            // Reads the currently bound item at click time, so the click stays correct after the
            // holder is recycled for another item.
            itemView.setOnClickListener(v -> {
                RecipeHelper.jumpKitchenQADetail(getContext(), getItemObject().getId());
                EventManager.getInstance().onEvent(getContext(), "item_click");
            });
        }

        @Override
        public void onBinding(int position, KitchenQA kitchenQA) {
            mQuestionContent.setText(kitchenQA.getTitle());
            // The cast requires the answer label's background to be a GradientDrawable. Its fill
            // is recoloured grey or yellow for each row.
            GradientDrawable gradientDrawable = (GradientDrawable) mAnswer.getBackground();
            // A row counts as unanswered when there is no answer object or the answer's id is
            // empty. For example, an answer with an empty id but some content still shows the
            // placeholder and zero counts.
            if (kitchenQA.getAnswer() == null || (kitchenQA.getAnswer() != null && TextUtils.isEmpty(kitchenQA.getAnswer().getId()))) {
                gradientDrawable.setColor(getContext().getResources().getColor(R.color.color_grey_999999));
                mAnswerContent.setVisibility(View.VISIBLE);
                mAnswerContent.setTextColor(getContext().getResources().getColor(R.color.color_grey_999999));
                mAnswerContent.setText(getContext().getResources().getString(R.string.recipe_kitchen_qa_list_no_answer));
                mAnswerPics.setVisibility(View.GONE);
                // Both counts are fixed to "0" here instead of being read from the item.
                mCheckAnswer.setText(getContext().getResources().getString(R.string.recipe_kitchen_qa_check_answer, "0"));
                mHelpfulAnswer.setText(getContext().getResources().getString(R.string.recipe_kitchen_qa_helpful_answer, "0"));
                mHelpfulAnswer.setOnClickListener(null);
                mHelpfulAnswerTag.setOnClickListener(null);
            } else {
                gradientDrawable.setColor(getContext().getResources().getColor(R.color.color_yellow));
                // Empty answer text hides the content view instead of showing a blank. The darker
                // text colour is set again because the unanswered branch may have left the lighter
                // grey on this recycled view.
                if (!TextUtils.isEmpty(kitchenQA.getAnswer().getContent())) {
                    mAnswerContent.setVisibility(View.VISIBLE);
                    mAnswerContent.setTextColor(getContext().getResources().getColor(R.color.color_grey_333333));
                    mAnswerContent.setText(kitchenQA.getAnswer().getContent());
                } else {
                    mAnswerContent.setVisibility(View.GONE);
                }

                mCheckAnswer.setText(getContext().getResources().getString(R.string.recipe_kitchen_qa_check_answer, kitchenQA.getAnswerNum()));
                // The useful count is turned into a string with + "" to fill the format argument.
                mHelpfulAnswer.setText(getContext().getResources().getString(R.string.recipe_kitchen_qa_helpful_answer, kitchenQA.getAnswer().getUsefulNum() + ""));

                // These listeners are set only in the answered branch. The unanswered branch
                // clears the two vote listeners, so a recycled holder does not act on an earlier
                // item's answer and position; the check-answer one reads the bound item.
                mCheckAnswer.setOnClickListener(v -> {
                    RecipeHelper.jumpKitchenQADetail(getContext(), getItemObject().getId());
                    EventManager.getInstance().onEvent(getContext(), "check_answers");
                });
                // position and kitchenQA are captured from this binding, so the vote goes to the
                // item bound now. A later rebind replaces the listener.
                mHelpfulAnswer.setOnClickListener(v -> {
                    // The vote is sent only when checkLogin returns true.
                    if (UserControlProxy.checkLogin(getContext())) {
                        RecipeHelper.onQAAnswerUsefulClick(mPostCommentPresenter, position, kitchenQA.getAnswer());
                        EventManager.getInstance().onEvent(getContext(), "useful_answer");
                    }
                });
                // The tag icon triggers the same vote as the helpful text.
                mHelpfulAnswerTag.setOnClickListener(v -> {
                    if (UserControlProxy.checkLogin(getContext())) {
                        RecipeHelper.onQAAnswerUsefulClick(mPostCommentPresenter, position, kitchenQA.getAnswer());
                        EventManager.getInstance().onEvent(getContext(), "useful_answer");                    }
                });


                // Shown in every answered row, whatever the number of images.
                mAnswerPics.setVisibility(View.VISIBLE);
                List<Image> images = kitchenQA.getAnswer().getImages();
                // Only a single image gets an explicit size, taken from its own width and height.
                // For example, one 800x600 image passes 800 and 600, while for two or more images
                // no size is passed.
                if (images.size() == 1) {
                    mAnswerPics.setSingleImageWidthAndHeight(images.get(0).getWidth(), images.get(0).getHeight());
                }
                // A new grid adapter is created on each bind. It loads thumbnails for display, and
                // a tap opens the full image list at the tapped index.
                mAnswerPics.setAdapter((new NineGridImageViewAdapter<Image>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, Image image) {
                        ImageLoader.display(getContext(), image.getThumbNailUrl(), imageView);
                    }

                    @Override
                    protected void onItemImageClick(Context context, int index, List<Image> list) {
                        ImageLoader.browse(context, list, index);
                        EventManager.getInstance().onEvent(getContext(), "picture");
                    }
                }));
                mAnswerPics.setImagesData(images);
            }
        }
    }
}
