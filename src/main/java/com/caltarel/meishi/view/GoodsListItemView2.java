/*
 * Shows one goods entry as a vertical row with an action button whose text, colour, background and
 * enabled flag follow a flash-sale item's timing and stock. setData stores the item, source text
 * and analytics event name, fills the views and sets the button. One click listener serves both
 * the button and the whole row and reads those stored fields when a click arrives. For flash-sale
 * items (goods_type 1), times in seconds become milliseconds and are compared with the clock, and
 * before the start a reminder in MallAlarmCache is set or cancelled; navGoodsDetail opens the
 * detail screen.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MallAlarmCache;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.ui.GoodsDetailActivity;

public class GoodsListItemView2 extends LinearLayout{
    private ImageView iv_goods_image;
    private TextView tv_goods_name;
    private TextView tv_goods_price;
    private TextView tv_market_price;
    private Button btn_function;
	private View line;
	
	/**
	 * Item, source text and event name are written only by setData and read at click time; until
	 * setData gets a non-null item, clicks do nothing.
	 */
	private ListGoodsInfo1 mGoodsInfo;
	private String mSourceContent;
	
	/**
	 * 友盟事件值
	 */
	private String mumengEvent;
	
	/**
	 * Attached to both btn_function and the row itself, so the clicked view's id decides which
	 * path runs.
	 */
	private OnClickListener onClick = new OnClickListener() {
		
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			if (mGoodsInfo != null) {
				Context ctx = getContext();
	            if (v.getId() == R.id.btn_function) {
	                // The button state is worked out again from the clock at click time, so an
	                // item that has started or ended since the row was filled reacts to the
	                // current time.
	                if (mGoodsInfo.goods_type == 1){
	                    //快抢活动     
	                    long currentTime = System.currentTimeMillis();  
	                    long end_time = 0;
	                    long start_time = 0;
	                    try{
	                    	// start_time is parsed before end_time, so if it fails end_time stays
	                    	// 0 and any current time is later, which gives the ended state; a
	                    	// valid "120" becomes 120000 ms.
	                    	start_time = Long.valueOf(mGoodsInfo.start_time) * 1000;
		                    end_time = Long.valueOf(mGoodsInfo.end_time) * 1000;
	                    }catch(Exception ex) {ex.printStackTrace();}
	                    // Past the end the button switches to the disabled ended look and no
	                    // navigation happens.
	                    if(currentTime > end_time){        
	                    	btn_function.setText("已结束");                    	
	                    	btn_function.setTextColor(color_white);
	                    	btn_function.setEnabled(false);
	                    	btn_function.setBackgroundResource(R.drawable.flash_sale_btn_aaa);
	                    } else if(currentTime > start_time){                                               
	                    	// Sale running: store below 1 means sold out; otherwise the click is
	                    	// logged and the detail screen opens.
	                    	if (mGoodsInfo.store < 1) {
	                    		btn_function.setText("已抢光");
	                    		btn_function.setTextColor(color_white);
	                    		btn_function.setEnabled(false);
	                    		btn_function.setBackgroundResource(R.drawable.flash_sale_btn_aaa);
							}else{
								//用户点击量
								MobclickAgent.onEvent(getContext(), mumengEvent, "goodsItemClick");
								
								btn_function.setText("马上抢");
								btn_function.setTextColor(color_white);
								btn_function.setEnabled(true);
								btn_function.setBackgroundResource(R.drawable.flash_sale_btn_f51);
								navGoodsDetail(ctx);
							}
	                    }else{
	                    	// Before the start, the button toggles a reminder keyed by item id and
	                    	// start time in milliseconds, the same key that setButtonState and
	                    	// navGoodsDetail read back.
	                    	boolean isSetAlarm = MallAlarmCache.getInstance().isSetAlarm(getContext(), mGoodsInfo.id, start_time);
	                    	if (isSetAlarm) {
	                    		//取消提醒	      
	                    		MobclickAgent.onEvent(getContext(), mumengEvent, "goodsItemCancelRemindClick");
	                    		
	                    		MallAlarmCache.getInstance().cancelAlarm(ctx, mGoodsInfo.id, start_time);
	                    		// After cancelling, the button takes the look setButtonState gives
	                    		// an item without a reminder, so a later refill of the row
	                    		// matches.
	                    		btn_function.setText("提醒我");
	                    		btn_function.setTextColor(color_white);
	                    		btn_function.setEnabled(true);
	                    		btn_function.setBackgroundResource(R.drawable.flash_sale_btn_green);
	                    	}else{
	                    		//设置提醒
	                    		MobclickAgent.onEvent(getContext(), mumengEvent, "goodsItemRemindClick");
	                    		
	                    		MallAlarmCache.getInstance().setAlarm(ctx, mGoodsInfo.id, mGoodsInfo.title, start_time);
	                    		// After setting, green text on the outlined background matches the
	                    		// reminder-already-set case in setButtonState.
	                    		btn_function.setText("取消提醒");
	                    		btn_function.setTextColor(color_green);
	                    		btn_function.setEnabled(true);
	                    		btn_function.setBackgroundResource(R.drawable.flash_sale_btn_green_rect);
	                    	}
	                    }
	                }else{

						// Other goods types have no timing rules; the button logs a buy event and
						// opens the detail screen.
						MobclickAgent.onEvent(getContext(), mumengEvent, "goodsItemBuyClick");
						navGoodsDetail(ctx);
					}
	            } else {
				    // A tap on the row body navigates whatever the sale state, then logs a plain
				    // item click.
				    navGoodsDetail(ctx);
                    MobclickAgent.onEvent(getContext(), mumengEvent, "goodsItemClick");
	            }
			}
		}
	};

	public GoodsListItemView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	public GoodsListItemView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public GoodsListItemView2(Context context) {
		super(context);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		
		// Inflated without a parent only to take its children; the container is dropped after
		// removeAllViews.
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.common_goods_view2, null);
	
		line = view.findViewById(R.id.line);
		View rl_goods_view = view.findViewById(R.id.rl_goods_view);
		iv_goods_image = (ImageView) view.findViewById(R.id.iv_goods_image);
		tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
		tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
		tv_market_price = (TextView) view.findViewById(R.id.tv_market_price);
		tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		btn_function = (Button) view.findViewById(R.id.btn_function);
		btn_function.setOnClickListener(onClick);
		// Registering on the row too makes the whole entry clickable, while taps on the button go
		// to the button's own registration.
		setOnClickListener(onClick);
		
		setOrientation(VERTICAL);
		// Detaching is needed because addView throws for a child that still has a parent; line is
		// added first so it sits above the content in this vertical layout.
		view.removeAllViews();
		addView(line);
		addView(rl_goods_view);
	}
	
	private void navGoodsDetail(Context context) {
		if (mGoodsInfo != null) {
			// start_time is converted from seconds to ms, as elsewhere, before it is
			// passed to isSetAlarm. A parse failure leaves it at 0.
			long start_time = 0;
            try{
            	start_time = Long.valueOf(mGoodsInfo.start_time) * 1000;
            }catch(Exception ex) {ex.printStackTrace();}
		    Intent intent = new Intent(context, GoodsDetailActivity.class);
		    intent.putExtra("id", mGoodsInfo.id);
		    intent.putExtra("pre_title", "返回");
			intent.putExtra("sourceContent", mSourceContent);
		    intent.putExtra("title", mGoodsInfo.title);
		    // is_tips tells the detail screen whether a reminder exists under the same id and
		    // millisecond start key the button uses.
		    intent.putExtra("is_tips", MallAlarmCache.getInstance().isSetAlarm(context, mGoodsInfo.id, start_time));
			intent.putExtra("goodsSource",mGoodsInfo.goodsSource);
		    context.startActivity(intent);
		}
	}
	
	/**
	 * Field initializers run before initWithContext in each constructor, and the listener reads
	 * these colours only when a click arrives, so declaring them after onClick causes no problem.
	 */
	private int color_white = Color.parseColor("#ffffff");
	private int color_green = Color.parseColor("#6FBA2C");

	public void setData(DownImage imageLoader, ListGoodsInfo1 goods_info, String sourceContent, String umengEvent) {
		// Stored before the null check, so a null item also replaces the previous one and the
		// listener then ignores clicks.
		this.mGoodsInfo = goods_info;
		this.mumengEvent = umengEvent;
		this.mSourceContent = sourceContent;
		if (goods_info != null) {
			imageLoader.displayImage(goods_info.image, iv_goods_image);

			tv_goods_name.setText(goods_info.title);
			tv_goods_price.setText("￥" + goods_info.price);
			tv_market_price.setText("￥" + goods_info.market_price);
			
			// 秒杀商品，显示按钮并按活动状态设置
			if (goods_info.goods_type == 1) {
				btn_function.setVisibility(View.VISIBLE);
				setButtonState(goods_info);
				
			} else {
				// Non-flash items get the active button look, which also overwrites a disabled or
				// reminder state left by a flash-sale item when the row is reused.
				btn_function.setText("马上抢");
				btn_function.setTextColor(color_white);
				btn_function.setEnabled(true);
				btn_function.setBackgroundResource(R.drawable.flash_sale_btn_f51);
			}
		} else {
			// Null item: placeholder image, zero prices and a disabled button.
			iv_goods_image.setImageResource(R.drawable.loading_common_img);
        	tv_goods_name.setText("");
        	tv_goods_price.setText("￥0.0");
        	tv_market_price.setText("￥0.0");
        	
        	btn_function.setText("马上抢");					
			btn_function.setTextColor(color_white);
			btn_function.setEnabled(false);
			btn_function.setBackgroundResource(R.drawable.flash_sale_btn_f51);
		}
	}

	/**
	 * 设置按钮状态
	 */
	private void setButtonState(ListGoodsInfo1 goods_info) {
		// Same decision as the click handler but without side effects: it only sets the look, and
		// it reads the reminder without changing it.
		long currentTime = System.currentTimeMillis();
		long end_time = 0;
		long start_time = 0;
		String goods_id = null;
        try{
        	goods_id = goods_info.id;
    		// end_time is parsed first here, so a bad end_time leaves both at 0 and shows ended,
    		// while a bad start_time alone leaves start at 0 and shows the running state when
    		// there is stock.
    		end_time = Long.valueOf(goods_info.end_time) * 1000;
    		start_time = Long.valueOf(goods_info.start_time) * 1000;
        }catch(Exception ex) {ex.printStackTrace();}
        if(currentTime > end_time){
        	btn_function.setText("已结束");
        	btn_function.setTextColor(color_white);
        	btn_function.setEnabled(false);
        	btn_function.setBackgroundResource(R.drawable.flash_sale_btn_aaa);
        } else if(currentTime > start_time){                                               
        	// Checks run in order: ended comes before sold out, and stock is only checked once the
        	// sale has started.
        	if (goods_info.store < 1) {
        		btn_function.setText("已抢光");
        		btn_function.setTextColor(color_white);
        		btn_function.setEnabled(false);
        		btn_function.setBackgroundResource(R.drawable.flash_sale_btn_aaa);
			}else{
				btn_function.setText("马上抢");
				btn_function.setTextColor(color_white);
				btn_function.setEnabled(true);
				btn_function.setBackgroundResource(R.drawable.flash_sale_btn_f51);
			}
        }else{
        	boolean isSetAlarm = MallAlarmCache.getInstance().isSetAlarm(getContext(), goods_id, start_time);
        	if (isSetAlarm) {
        		//已经设置过提醒
        		btn_function.setText("取消提醒");
        		btn_function.setTextColor(color_green);
        		btn_function.setEnabled(true);
        		btn_function.setBackgroundResource(R.drawable.flash_sale_btn_green_rect);
        	}else {

        		btn_function.setText("提醒我");
        		btn_function.setTextColor(color_white);
        		btn_function.setEnabled(true);
        		btn_function.setBackgroundResource(R.drawable.flash_sale_btn_green);
			}
        }
	}

}
