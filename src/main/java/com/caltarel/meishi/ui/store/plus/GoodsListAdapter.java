/*
 * Adapter that shows goods as a grid or a list and can add a referer log entry before each item
 * click. The display type picks the row layout when holders are created and the price format when
 * they bind. Changing the display type re-inserts every item. Each row is an inner
 * GoodsListHolder, which reads the adapter's display type and referer fields directly.
 */
package com.caltarel.meishi.ui.store.plus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.utils.eventlogs.refererlog.ApiRefererManager;
import com.caltarel.meishi.widget.tagview.Tag;
import com.caltarel.meishi.widget.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends GoodsAdapter {

    /**
     * These referer fields stay null with the constructors that omit them, and then clicks log
     * nothing.
     */
    private String pageName4RefererLog;
    private String posName4RefererLog;
    private String value4RefererLog;

    public enum DisplayType {
        List,
        Grid
    }

    public GoodsListAdapter(Context context) {
        super(context);
    }

    public GoodsListAdapter(Context context, String pageName4RefererLog, String posName4RefererLog, String value4RefererLog) {
        super(context);
        this.pageName4RefererLog = pageName4RefererLog;
        this.posName4RefererLog = posName4RefererLog;
        this.value4RefererLog = value4RefererLog;
    }

    /**
     * this(context) runs the field initializer, so displayType starts as Grid and is then replaced
     * here.
     */
    public GoodsListAdapter(Context context, DisplayType displayType,String pageName4RefererLog, String posName4RefererLog, String value4RefererLog) {
        this(context);
        this.displayType = displayType;
        this.pageName4RefererLog = pageName4RefererLog;
        this.posName4RefererLog = posName4RefererLog;
        this.value4RefererLog = value4RefererLog;
    }

    public GoodsListAdapter(Context context, DisplayType displayType) {
        this(context);
        this.displayType = displayType;
    }

    private DisplayType displayType = DisplayType.Grid;

    /**
     * The items are copied before clear() so that the same goods can be inserted again and bound
     * under the new display type.
     */
    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
        List<Goods> tempList = new ArrayList<>();
        tempList.addAll(getList());

        this.clear();
        this.insertRange(tempList,false);
    }

    @Override
    protected GoodsHolder onCreateGoodsHolder(ViewGroup parent) {
        return new GoodsListHolder(createView(displayType == DisplayType.Grid ? R.layout.item_goods_sort_grid : R.layout.item_goods_sort_list,parent));
    }

    /**
     * This class is inner rather than static so it can read its adapter's displayType and referer
     * fields.
     */
    public class GoodsListHolder extends GoodsHolder {

        TextView mTextPriceOld;
        TagView mTagView;

        public GoodsListHolder(View itemView) {
            super(itemView);
            this.mTagView = (TagView) itemView.findViewById(R.id.li_store_goods_tags);
            this.mTextPriceOld = (TextView) itemView.findViewById(R.id.li_store_goods_old_price);
        }

        @Override
        public void onBinding(int position, Goods goods) {
            super.onBinding(position, goods);
            // Tags are removed first so a reused holder drops the previous item's tags. Each new
            // tag takes its color from the goods tag and uses text size 11.
            mTagView.removeAllTags();
            if(!FieldFormatUtils.isEmpty(goods.getTagList())) {
                for (int i=0;i<goods.getTagList().size();i++) {
                    Tag tag = new Tag(goods.getTagList().get(i).getTitle());
                    tag.layoutColor = goods.getTagList().get(i).getColor();
                    tag.tagTextSize = 11;
                    mTagView.addTag(tag);
                }
            }
            if(mTextPriceOld != null) {
                mTextPriceOld.setText(goods.getOldPrice());
            }
            if(mTextPrice != null) {
                // This replaces the price set by super.onBinding. Only the grid runs it through
                // formatPriceUnit, and the list shows the raw price string.
                mTextPrice.setText(displayType == DisplayType.Grid ? FieldFormatUtils.formatPriceUnit(goods.getPrice()):goods.getPrice());
            }
        }

        @Override
        public void setOnGoodsItemClickListener(OnGoodsItemClickListener listener) {
            // The given listener is wrapped so the referer entry is added before it runs. Because
            // the base constructor calls this method, every holder from this adapter puts the
            // wrapper around the default routing.
            super.setOnGoodsItemClickListener(goods -> {
                if(!TextUtils.isEmpty(pageName4RefererLog)) {
                    ApiRefererManager.addLog(pageName4RefererLog, posName4RefererLog, value4RefererLog);
                }
                listener.onGoodsItemClick(getItemObject());
            });
        }
    }
}
