/*
 * View click listener that binds one TalentArticle to an article view holder. Each click is first
 * reported to VdsAgent, then the captured article and the clicked view go to the holder's
 * _lambda$onBinding$7.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$4 implements View.OnClickListener {
  private final MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder;

  /**
   * Fixed at creation, so a reused holder needs a fresh listener for its new article.
   */
  private final TalentArticle article;

  private MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$4(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      TalentArticle article) {
    this.holder = holder;
    this.article = article;
  }

  public static View.OnClickListener lambdaFactory$(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      TalentArticle article) {
    return new MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$4(holder, article);
  }

  @LambdaForm$Hidden
  @Instrumented
  @Override public void onClick(View view) {
    // Reporting first means the click is recorded even if the holder's handler throws.
    VdsAgent.onClick(this,view);
    holder._lambda$onBinding$7(article, view);
  }
}
