/*
 * Shows a private chat with one other user. The conversation is loaded once from the chat endpoint
 * or, when offline, from a SharedPreferences copy keyed by the partner's id plus the local user's
 * id. Messages are held newest-first in allMsgs, and showData hands them to MessageAdapter eight
 * at a time, reversed so the oldest shown row sits on top; scrolling to the top pages in the next
 * eight. Sending posts the text, adds the returned message to the adapter's bottom and to allMsgs'
 * front, then rewrites the cache. A long press records the bubble in the adapter, highlights it
 * and opens a popup whose copy item puts its text on the clipboard.
 */
package com.caltarel.meishi.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.From_User;
import com.caltarel.meishi.mode.Msg_Info;
import com.caltarel.meishi.netresponse.PrivateMessageResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.view.MyListView2;
import com.caltarel.meishi.view.MyListView2.OnSizeChangedListener;
import com.caltarel.meishi.view.Popup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivateMessageActivity extends BaseActivity{

	// 长按的消息类型：自己发的 / 对方发的
	private static final int ITEM_VIEW_TYPE_MINE = 1;
	private static final int ITEM_VIEW_TYPE_OTHER = 2;

	/**
	 * Holds the cached conversation as a JSON string under the key user_id+my_id; it is written
	 * after each successful send and read only when there is no network.
	 */
	private SharedPreferences sp_private_msg;
	private ClipboardManager cmb;
	
	private MyListView2 lv_message;
	private EditText et_content;
	private Button btn_send;
	
	/**
	 * Parsed from the "msg_type" extra, and -1 when that extra is missing or not a number; the
	 * value 1 hides the reply bar.
	 */
	private int msg_type;
	private String my_id,user_id;
	
	/**
	 * Unread count from the intent extra; only a positive value is passed to MessageCache after a
	 * successful load.
	 */
	private int unReadMsg = 0;
	/**
	 * Index in allMsgs of the next message showData will page in; it only grows, so messages
	 * already handed to the adapter are not handed over again.
	 */
	private int current_index = 0;
	/**
	 * Cleared when showData runs out of messages or a load fails; the scroll listener pages only
	 * while it is true.
	 */
	private boolean hasMoreHistory = true;
	private boolean isLoadNetOK = true;
	
	private String last_msg_id;
	/**
	 * Whole conversation with the newest message at index 0; updateData and sendMessage insert at
	 * the front to keep that order.
	 */
	private ArrayList<Msg_Info> allMsgs;
	private MessageAdapter msgAdapter;
	
	private String goods_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		sp_private_msg = getSharedPreferences("privatemessage",Context.MODE_PRIVATE);
        cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		setContentView(R.layout.activity_private_message);
		user_id = getIntent().getStringExtra("user_id");
		String strMsg_type = getIntent().getStringExtra("msg_type");
		try {
			msg_type = Integer.valueOf(strMsg_type);
		} catch (Exception e) {
			msg_type = -1;
			e.printStackTrace();
		}
		goods_id = getIntent().getStringExtra("goods_id");
		String strUnReadMsg = getIntent().getStringExtra("un_read_msg");
		// tryParse gives 0 for a missing or non-numeric extra, e.g. "abc" becomes 0, so no
		// messages are then marked read.
		unReadMsg = tryParse(strUnReadMsg);
		// Without a partner id neither the cache key nor the request parameters can be built, so
		// the screen closes.
		if(user_id == null){
			finish();
			Toast.makeText(PrivateMessageActivity.this, "传入参数有误 ", Toast.LENGTH_SHORT).show();
		}else{
			initUI();

			// A logged-out user, or one with an empty id, falls back to "000", which then becomes
			// part of the cache key.
			if(UserStatus.getUserStatus().user == null){
				my_id = "000";
			}else{
				my_id = UserStatus.getUserStatus().user.user_id;
				if(TextUtils.isEmpty(my_id)){
					my_id = "000";
				}
			}
			
			if(msg_type == 1){
				findViewById(R.id.ll_reply).setVisibility(View.GONE);
			}else{
				findViewById(R.id.ll_reply).setVisibility(View.VISIBLE);
			}
			
			// The only place last_msg_id is set, so the single load request asks from "0".
			last_msg_id = "0";
			// Paired with closeLoading in initData's offline branch or in either network callback
			// of loadFromNetwork.
			showLoading();
			initData();
		}
	}
	
	private void initUI() {
		TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
		TextView tv_clear = (TextView) findViewById(R.id.tv_title_right);
		tv_title.setText(getIntent().getStringExtra("user_name"));
		tv_clear.setVisibility(View.GONE);

		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		lv_message = (MyListView2) findViewById(R.id.xlv_private_message);
		lv_message.setFocusable(true);
		// Whenever the list is resized, it asks for a selection using the list's bottom coordinate
		// as the position.
		lv_message.setOnSizeChangedListener(new OnSizeChangedListener() {
			
			@Override
			public void onChanged() {
				lv_message.setSelection(lv_message.getBottom());
			}
		});
		
		lv_message.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
			}
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					// Older history is paged in only when scrolling stops at the top row. It also
					// needs loaded messages and more history to remain.
					if(lv_message.getFirstVisiblePosition() == 0){
						if(allMsgs != null){
							if(hasMoreHistory){
								showData();
								MobclickAgent.onEvent(PrivateMessageActivity.this, "PrivateMessagePage","loadmore");
							}
						}
					}
					break;
				}
			}
		});
		
		et_content = (EditText) findViewById(R.id.et_content);
		btn_send = (Button) findViewById(R.id.btn_send);
		btn_send.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String text = et_content.getText().toString();
				// Only empty text is refused; whitespace-only text still goes to sendMessage.
				if(text == null || "".equals(text)){
					Toast.makeText(PrivateMessageActivity.this, "请先输入要发送的内容!", Toast.LENGTH_SHORT).show();
				}else{
					sendMessage(text);
					MobclickAgent.onEvent(PrivateMessageActivity.this, "PrivateMessagePage","sendmsg_click");
				}
			}
		});
	}
	
	/**
	 * Returns 0 when str is null or not a whole number, e.g. "12" gives 12 while "1.5" gives 0.
	 */
	private int tryParse(String str){
		int iValue = 0;
		if(str != null){
			try {
				iValue = Integer.parseInt(str);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		return iValue;
	}
	
	/**
	 * loadFromNetwork is called only here, so the server is asked once per screen; later paging
	 * only reads from allMsgs.
	 */
	private void initData(){
		if(NetHelper.isNetWork(this)){
			loadFromNetwork();
		}else{
			// The default "{}" has no entry for the key, so a chat with no cache gives an empty
			// list and an empty adapter.
			allMsgs = changeJsonToArray(sp_private_msg.getString(user_id+my_id, "{}"));
			showData();
			closeLoading();
		}
	}
	
	/**
	 * Pages up to eight messages from allMsgs starting at current_index. With ten messages, the
	 * first call takes indices 0–7, reverses them to 7…0 and builds the adapter. The second call
	 * takes 8 and 9, finds index 10 past the end, clears hasMoreHistory and prepends 9, 8 above
	 * the rows already shown. If exactly eight remain, the flag stays true until a later call
	 * finds none and prepends an empty page.
	 */
	private void showData() {
		if(allMsgs != null){
			ArrayList<Msg_Info> infos = new ArrayList<Msg_Info>();
			for(int i=0;i<8;i++){
				if(current_index < allMsgs.size()){
					infos.add(allMsgs.get(current_index));
					current_index++;
				}else{
					hasMoreHistory = false;
					break;
				}
			}
			
			//反序
			ArrayList<Msg_Info> lists = new ArrayList<Msg_Info>();
			if(infos.size() >0){
				for(int i=infos.size()-1;i>=0;i--){
					lists.add(infos.get(i));
				}
			}
			if(msgAdapter == null){
				msgAdapter = new MessageAdapter(PrivateMessageActivity.this, lists,imageLoader);
				lv_message.setAdapter(msgAdapter);
			}else{
				msgAdapter.addMore(lists);
			}
			// After a prepend, position size-1 is the last row of the new page, just above the
			// rows shown before; on the first page it is the bottom row.
			lv_message.setSelection(lists.size()-1);
		}
	}
	
	/**
	 * Serializes messages into {key: [...]} with key user_id+my_id, keeping list order (newest
	 * first). Each entry holds avatar, create_time, msg_id and content, an optional from_user
	 * object and, when present, the jump info as a Gson JSON string stored in the "jump_info"
	 * field. Returns null if a JSONException is thrown.
	 */
	private String changeArrayToJson(ArrayList<Msg_Info> alarmList) {
		JSONArray array = null;
		JSONObject object = null;
		String result = null;
		try {
			array = new JSONArray();
			object = new JSONObject();
			String avatar, create_time,content,msg_id;
			int length = alarmList.size();
			Msg_Info msg;
			Gson gson = new Gson();
			for (int i = 0; i < length; i++) {
				msg = alarmList.get(i);
				avatar = msg.avatar;
				create_time = msg.create_time;
				msg_id = msg.msg_id;
				content = msg.content;
				JSONObject stoneObject = new JSONObject();
				//保存from_user 信息
				if(msg.from_user!=null){
					JSONObject fromObject = new JSONObject();
					fromObject.put("avatar",msg.from_user.avatar);
					fromObject.put("user_id", msg.from_user.user_id);
					fromObject.put("user_name", msg.from_user.user_name);
					fromObject.put("if_v", msg.from_user.if_v);
					stoneObject.put("from_user", fromObject);
				}
				
				stoneObject.put("avatar", avatar);
				stoneObject.put("create_time", create_time);
				stoneObject.put("msg_id", msg_id);
				stoneObject.put("content", content);
				if(msg.jump != null){
					String strJump = gson.toJson(msg.jump, ClickInfo.class);
					stoneObject.put("jump_info", strJump); 
				}
				array.put(stoneObject);
			}
			object.put(user_id+my_id, array);
			result = object.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Reads back what changeArrayToJson writes: it takes the array under user_id+my_id, copies
	 * only fields that are present and non-null, and parses "jump_info" with Gson. Any exception
	 * ends parsing and returns the messages read so far, so a bad entry at index 3 yields entries
	 * 0–2.
	 */
	private ArrayList<Msg_Info> changeJsonToArray(String Json) {
		ArrayList<Msg_Info> gameList = new ArrayList<Msg_Info>();
		JSONObject jsonObject;
		JSONObject msg_json;
		String aString;
		try {
			jsonObject = new JSONObject(Json);
			if (!jsonObject.isNull(user_id+my_id)) {
				aString = jsonObject.getString(user_id+my_id);
				JSONArray aJsonArray = new JSONArray(aString);
				int length = aJsonArray.length();
				Msg_Info msg;
				Gson gson = new Gson();
				for (int i = 0; i < length; i++) {
					msg_json = aJsonArray.getJSONObject(i);
					JSONObject from_user;
					From_User from = null;
					if(!msg_json.isNull("from_user")){
						from_user = msg_json.getJSONObject("from_user");
						from = new From_User();
						if(!from_user.isNull("avatar")){
							from.avatar = from_user.getString("avatar");
						}
						if(!from_user.isNull("user_id")){
							from.user_id = from_user.getString("user_id");
						}
						if(!from_user.isNull("user_name")){
							from.user_name = from_user.getString("user_name");
						}
						if(!from_user.isNull("if_v")){
							from.if_v = from_user.getString("if_v");
						}
					}
					
					String create_time = null;
					if (!msg_json.isNull("create_time")){
						create_time = msg_json.getString("create_time");
					}
					String avatar = null;
					if (!msg_json.isNull("avatar")){
						avatar = msg_json.getString("avatar");
					}
					String content = null;
					if (!msg_json.isNull("content")){
						content = msg_json.getString("content");
					}
					String msg_id = null;
					if (!msg_json.isNull("msg_id")){
						msg_id = msg_json.getString("msg_id");
					}
					
					String jump_info = null;
					if (!msg_json.isNull("jump_info")){
						jump_info = msg_json.getString("jump_info");
					}
					msg = new Msg_Info();
					msg.avatar = avatar;
					msg.content = content;
					msg.msg_id = msg_id;
					msg.create_time = create_time;
					if(from != null){
						msg.from_user = from;
					}
					
					if(jump_info != null){
						msg.jump = gson.fromJson(jump_info, ClickInfo.class);
					}
					gameList.add(msg);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gameList;
	}
	
	/**
	 * Posts the partner id and, when set, goods_id as "other_value". On a result it merges the
	 * returned messages through updateData, updates MessageCache and sets activity result code 2
	 * carrying user_id and msg_type. On a null result or a network error it stops further paging.
	 */
	private void loadFromNetwork(){
		HashMap<String,String> data = new HashMap<String,String>();
		data.put("format", "json");
		data.put("last_msg_id", String.valueOf(last_msg_id));
		if(user_id != null){
			data.put("other_user", user_id);
		}
		
		if(goods_id != null){
			data.put("other_value", goods_id);
		}

		UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/chat.php", PrivateMessageResult.class,data,
				new BaseResponseListener(this,""){
			@Override
			public void onBaseResponse(Object arg0) {
				// info is shared with updateData, which reads msg_list from it, so it must be
				// assigned before that call.
				info = (PrivateMessageResult) arg0;
				if(info != null){
					isLoadNetOK = true;
					updateData();
					//刷新消息
					if(unReadMsg > 0){
						MessageCache.setMsgRead(unReadMsg);
					}
					MessageCache.req(true);
					
					//统计刷新
					Intent data = new Intent();
					data.putExtra("user_id",user_id);
					data.putExtra("msg_type", msg_type);
					// The result is set only after a successful load, so a caller receives code 2
					// only when a response came back.
					PrivateMessageActivity.this.setResult(2, data);
				}else{
					isLoadNetOK = false;
					hasMoreHistory = false;
				}
				closeLoading();
			}
		},new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				isLoadNetOK = false;
				hasMoreHistory = false;
				closeLoading();
				Toast.makeText(PrivateMessageActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	private PrivateMessageResult info;
	/**
	 * Disables the send button until either callback re-enables it, so another tap cannot post
	 * again while this request is pending.
	 */
	private void sendMessage(final String text){
		showLoading();
		btn_send.setClickable(false);
		
		HashMap<String,String> data = new HashMap<String,String>();
		data.put("format", "json");
		data.put("content", text);
		data.put("to_user", user_id);

		UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/send_chat_msg.php", PrivateMessageResult.class,data,
				new BaseResponseListener(this,""){
			@Override
			public void onBaseResponse(Object arg0) {
				closeLoading();
				info = (PrivateMessageResult) arg0;
				// Code 1 counts as success. Otherwise the server's msg is shown if it is
				// non-empty, else a generic toast appears.
				if(info != null && info.code == 1){
					et_content.setText("");
					// With no adapter yet, the adapter is built from all of allMsgs in its stored
					// order, after the new message is put at index 0.
					if(msgAdapter == null){
						if(allMsgs == null){
							allMsgs = new ArrayList<Msg_Info>();
						}
						if(info.msg_chat != null){
							allMsgs.add(0,info.msg_chat);
						}
						msgAdapter = new MessageAdapter(PrivateMessageActivity.this, allMsgs,imageLoader);
						lv_message.setAdapter(msgAdapter);
					}else{
						// addMyMsg appends the message at the adapter's bottom, while allMsgs
						// receives it at the front to stay newest-first.
						msgAdapter.addMyMsg(info.msg_chat);
						if(info.msg_chat != null){
							allMsgs.add(0,info.msg_chat);
						}
					}

					// The cache is rewritten only here, with the whole of allMsgs, so messages
					// loaded from the server are stored only once a message is sent.
					String msg = changeArrayToJson(allMsgs);
					sp_private_msg.edit().putString(user_id+my_id, msg).commit();
				}else if(info != null && !TextUtils.isEmpty(info.msg)){
					Toast.makeText(PrivateMessageActivity.this, info.msg , Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(PrivateMessageActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
				
				btn_send.setClickable(true);
			}
		},new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				closeLoading();
				Toast.makeText(PrivateMessageActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				btn_send.setClickable(true);
			}
		});
	}
	/**
	 * Reverses the server's msg_list and puts it at the front of allMsgs, then pages the next
	 * eight into view. For example, msg_list [a, b, c] becomes [c, b, a] at the front, so c is
	 * allMsgs[0] and is drawn lowest.
	 */
	private void updateData() {
		ArrayList<Msg_Info> lists = new ArrayList<Msg_Info>();
		if(info.msg_list != null && info.msg_list.size() > 0){
			for(int i=info.msg_list.size()-1;i>=0;i--){
				lists.add(info.msg_list.get(i));
			}
		}
		
		if(allMsgs == null){
			allMsgs = new ArrayList<Msg_Info>();
			allMsgs.addAll(0, lists);
		}else{
			allMsgs.addAll(0, lists);
		}
	
		showData();
	}

	/**
	 * Keeps its own copy of the rows with the oldest at the top: addMore prepends older pages and
	 * addMyMsg appends sent messages. It also remembers the last long-pressed bubble and its side
	 * for showPopup and the copy action.
	 */
	private class MessageAdapter extends BaseAdapter {
		private Context mContext;
		private DownImage imageLoader;
		private ArrayList<Msg_Info> msg_list = new ArrayList<Msg_Info>();
		private MessageAdapter(Context context, ArrayList<Msg_Info> list,DownImage image) {
			mContext = context;
			imageLoader = image;
			if (list != null) {
				this.msg_list.addAll(list);
			}
		}

		private void addMyMsg(Msg_Info msg_char){
			if(msg_char != null){
				msg_list.add(msg_char);
				notifyDataSetChanged();
				lv_message.setSelection(msg_list.size() - 1);
			}
		}
		
		private void addMore(ArrayList<Msg_Info> msg_list2) {
			msg_list.addAll(0,msg_list2);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return msg_list.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		private class ConvertViewHolder {
			public LinearLayout ll_my_msg;
			public ImageView iv_other_icon;
			public TextView tv_time;
			public LinearLayout ll_other_msg;
			public ImageView iv_my_icon;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			final ConvertViewHolder viewHolder;
			if (view == null) {
				viewHolder = new ConvertViewHolder();
				view = View.inflate(mContext,R.layout.item_private_message, null);
				viewHolder.ll_my_msg = (LinearLayout) view.findViewById(R.id.ll_my_msg);
				viewHolder.iv_other_icon = (ImageView) view.findViewById(R.id.iv_other_icon);
				viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
				viewHolder.ll_other_msg = (LinearLayout) view.findViewById(R.id.ll_other_msg);
				viewHolder.iv_my_icon = (ImageView) view.findViewById(R.id.iv_my_icon);
				view.setTag(viewHolder);
			} else {
				viewHolder = (ConvertViewHolder) view.getTag();
			}

			final Msg_Info msg_Info = msg_list.get(position);
			// create_time is read as seconds since the epoch; "1000" becomes 1,000,000 ms and is
			// formatted in the device's default time zone.
			if(msg_Info.create_time == null || "".equals(msg_Info.create_time)){
				viewHolder.tv_time.setVisibility(View.GONE);
			}else{
				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = new Date();
				date.setTime(Long.valueOf(msg_Info.create_time)*1000);
				viewHolder.tv_time.setText(sf.format(date));
			}
			
			// Recycled rows keep listeners from their previous message, so these are cleared
			// before this row's side sets its own.
			viewHolder.ll_other_msg.setOnClickListener(null);
			viewHolder.ll_other_msg.setOnLongClickListener(null);
			viewHolder.ll_my_msg.setOnClickListener(null);
			viewHolder.ll_my_msg.setOnLongClickListener(null);
			// Rows sent by the chat partner go on the "other" side; any other sender, including
			// the local user, goes on the "mine" side.
			if(user_id.equals(msg_Info.from_user.user_id)){
				viewHolder.ll_my_msg.setVisibility(View.GONE);
				viewHolder.iv_my_icon.setVisibility(View.GONE);
				viewHolder.ll_other_msg.setVisibility(View.VISIBLE);
				viewHolder.iv_other_icon.setVisibility(View.VISIBLE);
				
				viewHolder.iv_other_icon.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Taps on the avatar of user id "1" do nothing.
						if(!"1".equals(msg_Info.from_user.user_id)){
							JumpHelper.jumpUserSpaceActivity(mContext, msg_Info.from_user.user_id, "消息", msg_Info.from_user.user_name);
						}
					}
				});
				imageLoader.displayImage(msg_Info.from_user.avatar, viewHolder.iv_other_icon);
				BitmapHelper.setShowV(viewHolder.iv_other_icon, msg_Info.from_user.if_v);
				TextView tv_content = (TextView) viewHolder.ll_other_msg.findViewById(R.id.tv_other_content);
				tv_content.setText(msg_Info.content);
				
				// Records which bubble and side were pressed before showPopup runs, since
				// showPopup reads both back through getCurrentView and getCurrentViewType.
				viewHolder.ll_other_msg.setOnLongClickListener(new OnLongClickListener() {
					
					@Override
					public boolean onLongClick(final View arg0) {
						currentViewType = ITEM_VIEW_TYPE_OTHER;
						currentView = arg0;
						showPopup(arg0,10);
						return true;
					}
				});
				
				viewHolder.ll_other_msg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Only messages with jump info react to a tap, handing that info to
						// ClassClickListener with the page's analytics labels.
						if(msg_Info != null && msg_Info.jump != null){
							ClassClickListener listener = new ClassClickListener(PrivateMessageActivity.this, "消息", msg_Info.jump , "PrivateMessagePage","msg_click", null, null);
							listener.onClick(null);
						}
					}
				});
			}else{
				viewHolder.ll_other_msg.setVisibility(View.GONE);
				viewHolder.iv_other_icon.setVisibility(View.GONE);
				viewHolder.ll_my_msg.setVisibility(View.VISIBLE);
				viewHolder.iv_my_icon.setVisibility(View.VISIBLE);

				viewHolder.iv_my_icon.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						JumpHelper.jumpUserSpaceActivity(mContext, msg_Info.from_user.user_id, "消息", msg_Info.from_user.user_name);
					}
				});
				imageLoader.displayImage(msg_Info.from_user.avatar, viewHolder.iv_my_icon);
				// When logged in, the badge uses the current user's own flag, and only if this
				// row's sender is that user; when logged out, the message's own flag is used.
				if(UserStatus.getUserStatus().user != null){
					if(msg_Info.from_user.user_id.equals(UserStatus.getUserStatus().user.user_id)){
						BitmapHelper.setShowV(viewHolder.iv_my_icon, UserStatus.getUserStatus().user.if_v);
					}
				}else{
					BitmapHelper.setShowV(viewHolder.iv_my_icon, msg_Info.from_user.if_v);
				}
				TextView tv_content = (TextView) viewHolder.ll_my_msg.findViewById(R.id.tv_my_content);
				tv_content.setText(msg_Info.content);
				
				viewHolder.ll_my_msg.setOnLongClickListener(new OnLongClickListener() {

					@Override
					public boolean onLongClick(final View arg0) {
						currentViewType = ITEM_VIEW_TYPE_MINE;
						currentView = arg0;
						showPopup(arg0,10);
						return true;
					}
				});
				
				viewHolder.ll_my_msg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						if(msg_Info != null && msg_Info.jump != null){
							ClassClickListener listener = new ClassClickListener(PrivateMessageActivity.this, "消息", msg_Info.jump , "PrivateMessagePage","msg_click", null, null);
							listener.onClick(null);
						}
					}
				});
			}
			
			// Visibility is reset here, for messages that have a time, because a recycled row may
			// have been hidden earlier. The timestamp is then hidden again when this message is
			// under 120 seconds after the previous row. For example, 1000 and 1090 give 90, so the
			// timestamp is hidden.
			if(!TextUtils.isEmpty(msg_Info.create_time)){
				viewHolder.tv_time.setVisibility(View.VISIBLE);
			}
			if(position > 0 && !TextUtils.isEmpty(msg_Info.create_time)
					&& !TextUtils.isEmpty(msg_list.get(position-1).create_time)){
				long currentTime = Long.valueOf(msg_Info.create_time);
				long time = currentTime-Long.valueOf(msg_list.get(position-1).create_time);
				
				if(time < 120){
					viewHolder.tv_time.setVisibility(View.GONE);;
				}
			}
			
			return view;
		}
		
		/**
		 * Set by the long-press listeners in getView and describing one bubble at a time, the most
		 * recently pressed.
		 */
		private int currentViewType;
		private View currentView;
		public View getCurrentView() {
			return currentView;
		}
		
		public int getCurrentViewType(){
			return currentViewType;
		}
	}


	@Override
	protected void onResume() {
		// onPageStart here pairs with onPageEnd in onPause for the "PrivateMessagePage" analytics
		// page.
		MobclickAgent.onPageStart("PrivateMessagePage"); 
		MobclickAgent.onEvent(PrivateMessageActivity.this, "PrivateMessagePage","page_show");
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("PrivateMessagePage");
		super.onPause();
	}

	View popupView;
	Popup mPopup = null;
	PopupItemClickListener popupListener;
	TextView popup_copy;
	@SuppressWarnings("deprecation")
	private void showPopup(View view,int dis){
		if (mPopup == null) {
			popupView = LayoutInflater.from(PrivateMessageActivity.this).inflate(R.layout.private_message_popup, null);
			popup_copy = (TextView) popupView.findViewById(R.id.tv_msg_copy);

			popupListener = new PopupItemClickListener();
			popup_copy.setOnClickListener(popupListener);

			// 初始化复制消息的弹出框
			mPopup = new Popup(PrivateMessageActivity.this, 100);
			mPopup.setContentView(popupView);
			mPopup.setPointerImageRes(R.drawable.ic_popup_pointer);
			mPopup.setAlignMode(Popup.AlignMode.CENTER_FIX);
		}
		// The listener is replaced on each call and reads the adapter's current bubble at dismiss
		// time, not at registration.
		mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				View view = msgAdapter.getCurrentView();
				TextView tv_content;
				if(msgAdapter.getCurrentViewType() == ITEM_VIEW_TYPE_MINE){
					tv_content = (TextView) view.findViewById(R.id.tv_my_content);
					view.setBackgroundDrawable(getResources().getDrawable(R.drawable.msg_blue_5));
				}else{
					tv_content = (TextView) view.findViewById(R.id.tv_other_content);
					view.setBackgroundDrawable(getResources().getDrawable(R.drawable.msg_white_5));
				}
				tv_content.setTextColor(Color.BLACK);
			}
			
		});
		
		// msg and view are the same bubble here, since the long-press listener stores arg0 before
		// passing it in.
		View msg = msgAdapter.getCurrentView();
		TextView tv_content;
		if(msgAdapter.getCurrentViewType() == ITEM_VIEW_TYPE_MINE){
			tv_content = (TextView) msg.findViewById(R.id.tv_my_content);
			view.setBackgroundDrawable(getResources().getDrawable(R.drawable.msg_red2_5));
		}else{
			tv_content = (TextView) msg.findViewById(R.id.tv_other_content);
			view.setBackgroundDrawable(getResources().getDrawable(R.drawable.msg_red1_5));
		}
		tv_content.setTextColor(Color.WHITE);
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		popupView.measure(w, h);
		mPopup.setWidth(popupView.getMeasuredWidth());
		
		int distance = Math.abs(view.getHeight()-dis);
		mPopup.showAsPointer(view, -1*distance-popupView.getMeasuredHeight());
	}
	
	/**
	 * Dismisses the popup first, then acts on the tapped item; the copy item puts the recorded
	 * bubble's text on the clipboard, picking the text view by the recorded side.
	 */
	private class PopupItemClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			if(mPopup != null){
				mPopup.dismiss();
			}
			
			int id = v.getId();
			switch (id) {
			case R.id.tv_msg_copy:
				View msg = msgAdapter.getCurrentView();
				TextView tv_content;
				if(msgAdapter.getCurrentViewType() == ITEM_VIEW_TYPE_MINE){
					tv_content = (TextView) msg.findViewById(R.id.tv_my_content);
				}else{
					tv_content = (TextView) msg.findViewById(R.id.tv_other_content);
				}
				
				cmb.setText(tv_content.getText().toString());
				break;
			}
		}
	}
}
