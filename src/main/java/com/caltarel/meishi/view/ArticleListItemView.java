/*
 * A list row that inflates common_artical_item and fills an icon, a title and a summary from
 * either a DishInfo or a discovery ArticalInfo. Both setData overloads read the same titlepic,
 * title and smalltext fields. The icon is loaded through the DownImage passed in by the caller,
 * and the view holds no loader of its own.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.netresponse.DiscoveryHomeResult;
import com.caltarel.meishi.tools.DownImage;

/**
 *  封装了查询结果界面的文章以及推荐结果界面的美食美物等推荐文章显示
 */
public class ArticleListItemView extends LinearLayout {

    ImageView article_icon;
    TextView tv_article_name;
    TextView tv_article_desc;

    public  ArticleListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    public  ArticleListItemView(Context context,AttributeSet attrs) {
        super(context,attrs);
        initWithContext(context);
    }

    public  ArticleListItemView(Context context) {
        super(context);
        initWithContext(context);
    }
    /**
     * Called by every constructor, so the child views are found whether the view is created in
     * code or from XML.
     */
    private void initWithContext(Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.common_artical_item, this);
        article_icon = (ImageView)findViewById(R.id.article_icon_item_search_result);
        tv_article_name = (TextView)findViewById(R.id.article_name_item_search_result);
        tv_article_desc = (TextView)findViewById(R.id.article_desc_item_search_result);
    }
    public void setData(DownImage imageLoader, DishInfo info)
    {
        // A null item resets the icon to the loading placeholder and clears both texts, so a
        // reused row does not keep the previous item's content.
        if(info!=null) {
            imageLoader.displayImage(info.titlepic,article_icon);
            tv_article_name.setText(info.title);
            tv_article_desc.setText(info.smalltext);
        }
        else
        {
            article_icon.setImageResource(R.drawable.loading_common_img);
            tv_article_name.setText("");
            tv_article_desc.setText("");
        }
    }
    /**
     * Same binding as the DishInfo overload, for discovery articles.
     */
    public void setData(DownImage imageLoader, DiscoveryHomeResult.ArticalInfo info)
    {
        if(info!=null) {
            imageLoader.displayImage(info.titlepic,article_icon);
            tv_article_name.setText(info.title);
            tv_article_desc.setText(info.smalltext);
        }
        else
        {
            article_icon.setImageResource(R.drawable.loading_common_img);
            tv_article_name.setText("");
            tv_article_desc.setText("");
        }
    }
}
