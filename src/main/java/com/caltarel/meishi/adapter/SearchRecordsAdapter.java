/*
 * Lists search suggestions as single lines of text, taken either from plain record strings or from
 * AssociateInfo titles. Which of the two is used is fixed by the constructor that built the
 * adapter, and getCount and getView both read isGoods to pick the list.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.AssociateInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordsAdapter extends BaseAdapter{
    Context mContext;
    public ArrayList<String> records=new ArrayList<String>();
    public ArrayList<AssociateInfo> obj=new ArrayList<AssociateInfo>();
    /**
     * Plain-record mode; a null list gives an empty adapter.
     */
    public SearchRecordsAdapter(Context mContext,List<String> records){
        this.mContext=mContext;
        if (records!=null)
            this.records.addAll(records);
    }
    boolean isGoods=false;
    /**
     * Choosing this constructor is what switches the adapter to AssociateInfo mode, because it
     * sets isGoods to true.
     */
    public SearchRecordsAdapter(Context mContext,List<AssociateInfo> obj,boolean isGoods){
        this.mContext=mContext;
        if (obj!=null)
            this.obj.addAll(obj);
        this.isGoods=true;
    }
    @Override
    public int getCount() {
        return isGoods?obj.size():records.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0, so callers read records or obj by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
            convertView=View.inflate(mContext, R.layout.item_search_records,null);
            holder.name=(TextView)convertView.findViewById(R.id.tv_name);
            holder.v_line=convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // Only record mode hides the divider. An adapter never changes mode, so a recycled view
        // never carries the other mode's divider state.
        if (isGoods){
            holder.name.setText(obj.get(position).title);
        }else{
            holder.name.setText(records.get(position));
            holder.v_line.setVisibility(View.GONE);
        }

        return convertView;
    }
    class ViewHolder{
        public TextView name;
        public View v_line;
    }
}
