/*
 * Dialog button listener that binds one TalentArticle to an article view holder. On each press it
 * reports to VdsAgent, then forwards the article, the dialog and the pressed item to the holder's
 * _lambda$null$5.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$5 implements DialogInterface.OnClickListener {
  private final MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder;

  private final TalentArticle article;

  private MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$5(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      TalentArticle article) {
    this.holder = holder;
    this.article = article;
  }

  public static DialogInterface.OnClickListener lambdaFactory$(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      TalentArticle article) {
    return new MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$5(holder, article);
  }

  @LambdaForm$Hidden
  @Instrumented
  @Override public void onClick(DialogInterface di, int i) {
    VdsAgent.onClick(this,di,i);
    holder._lambda$null$5(article, di, i);
  }
}
