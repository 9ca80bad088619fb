/*
 * Edit callback for EditAndDeletePopWindow that binds one TalentArticle to an article view holder.
 * onClick takes no arguments and forwards the captured article to the holder's
 * _lambda$onBinding$6.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.widget.popWindow.EditAndDeletePopWindow;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$3 implements EditAndDeletePopWindow.OnEditClickListener {
  private final MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder;

  /**
   * Fixed when lambdaFactory$ runs. If the holder is reused for another article, this listener
   * still passes the old article unless a new one is registered.
   */
  private final TalentArticle article;

  private MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$3(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      TalentArticle article) {
    this.holder = holder;
    this.article = article;
  }

  public static EditAndDeletePopWindow.OnEditClickListener lambdaFactory$(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      TalentArticle article) {
    return new MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$3(holder, article);
  }

  @LambdaForm$Hidden
  @Override public void onClick() {
    holder._lambda$onBinding$6(article);
  }
}
