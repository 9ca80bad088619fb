/*
 * Connects the views of one Kitchen Q&A list row to the fields of its view holder and later
 * detaches them. The constructor looks up each view by id inside the row's root view and stores it
 * in the holder. unbind nulls those same fields and then drops the holder reference, so it can run
 * only once per binding.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;

public class KitchenQAListAdapter$KitchenQAViewHolder_ViewBinding<T extends KitchenQAListAdapter.KitchenQAViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  @UiThread
  public KitchenQAListAdapter$KitchenQAViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error the library raises when the view is missing or of another
    // type.
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_question, "field 'mQuestion'", TextView.class);
    target.mQuestionContent = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_question_content, "field 'mQuestionContent'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_answer, "field 'mAnswer'", TextView.class);
    target.mAnswerContent = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_answer_content, "field 'mAnswerContent'", TextView.class);
    target.mAnswerPics = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_answer_pics, "field 'mAnswerPics'", NineGridImageView.class);
    target.mCheckAnswer = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_check_answer, "field 'mCheckAnswer'", TextView.class);
    target.mHelpfulAnswer = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_helpful_answer, "field 'mHelpfulAnswer'", TextView.class);
    target.mHelpfulAnswerTag = Utils.findRequiredViewAsType(source, R.id.kitchen_qa_list_helpful_tag, "field 'mHelpfulAnswerTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQuestion = null;
    target.mQuestionContent = null;
    target.mAnswer = null;
    target.mAnswerContent = null;
    target.mAnswerPics = null;
    target.mCheckAnswer = null;
    target.mHelpfulAnswer = null;
    target.mHelpfulAnswerTag = null;

    // Cleared last, so a repeated unbind fails the check above instead of nulling the fields
    // again.
    this.target = null;
  }
}
