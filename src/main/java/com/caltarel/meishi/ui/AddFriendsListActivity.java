/*
 * Shows people to add as friends, matched by a server against either the phone's contacts or a
 * Sina Weibo account, depending on how the screen was started. The static jump methods put the
 * source type into the intent. onCreate reads it in initNavi, builds the list and adapter, starts
 * a background HandlerThread and then calls initData. For phone contacts, an AsyncQueryHandler
 * queries the contacts provider. The returned cursor is parsed on the background thread into a
 * list of normalised mobile numbers, which is cached and posted to the server; parse problems go
 * back to the main thread through mHandler. The Weibo path posts the token and uid directly, and
 * both paths share the isLoadingData flag that keeps pull-to-refresh from starting overlapping
 * requests.
 */
package com.caltarel.meishi.ui;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.AddFriendsListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ContactPhoneReqInfo;
import com.caltarel.meishi.netresponse.AddressbookResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通讯录去发现 listview 适配
 * Description:通讯录去发现 listview 适配
 */
public class AddFriendsListActivity extends BaseActivity{

    /**
     * Pull-to-refresh starts disabled and is turned on only after a failed or rejected request, so
     * that pulling down acts as a retry.
     */
    private XListView lv_list;
    private AddFriendsListAdapter mAdapter;

    /**
     * Used as the analytics page name and event id, and also passed to the adapter.
     */
    private String umengEvent = "AddFriendsListActivity";


    /**
     * Runs the contact cursor parsing and the phone request off the main thread; it is started in
     * onCreate and quit in onDestroy.
     */
    private HandlerThread mBLLHanlderThread;
    private Handler mBLLHandler;

    /**
     * Cache of parsed contacts, written on the background thread; once it is non-empty, later
     * refreshes reuse it and skip the contacts query.
     */
    private List<ContactPhoneReqInfo> mAllContacts;

    /**
     * These values travel as strings in the "qd_type" extra and are parsed back in initNavi.
     */
    private static final int QD_TYPE_PHONE = 1;
    private static final int QD_TYPE_SINA = 2;

    private int mQDType = QD_TYPE_PHONE;
    /**
     * Set only when the source type is not phone.
     */
    private String mWeibo_access_token;
    private String mWeibo_usid;


    /**
     * Sent from the background thread so the main-thread handler can close the loading view and
     * show a toast.
     */
    private static final int MSG_GET_CONTACT_INVALID = 0x1;
    private static final int MSG_GET_CONTACT_FAILED = 0x2;

    /**
     * Set when a request starts and cleared by the response, error and message handlers; onRefresh
     * starts nothing while it is true.
     */
    private boolean isLoadingData = false;

    /**
     * Created during field initialisation on the main thread, so its callback runs on the UI
     * thread, where closeLoading and Toast may be used.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case MSG_GET_CONTACT_INVALID:
                    //没添加手机号
                    closeLoading();
                    isLoadingData = false;
                    Toast.makeText(AddFriendsListActivity.this, "通讯录还没有添加手机号哦", Toast.LENGTH_SHORT).show();
                    break;
                case MSG_GET_CONTACT_FAILED:
                    //获取手机联系人列表失败
                    closeLoading();
                    isLoadingData = false;
                    Toast.makeText(AddFriendsListActivity.this, "获取通讯录失败，请确定相关权限是否开启", Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });

    /**
     * The type is sent as a string; initNavi parses it with Integer.parseInt.
     */
    public static void jumpPhone(Context context){
        Intent mIntent = new Intent(context,AddFriendsListActivity.class);
        mIntent.putExtra("qd_type", String.valueOf(QD_TYPE_PHONE));
        context.startActivity(mIntent);
    }

    /**
     * The token and uid are read back in initNavi only when the type is not phone.
     */
    public static void jumpSina(Context context, String weibo_access_token, String weibo_usid){
        Intent mIntent = new Intent(context, AddFriendsListActivity.class);
        mIntent.putExtra("qd_type", String.valueOf(QD_TYPE_SINA));
        mIntent.putExtra("access_token", weibo_access_token);
        mIntent.putExtra("usid", weibo_usid);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_friends_list);

        // initNavi must run before initListView, because it sets mQDType, which decides the
        // adapter's source label.
        initNavi();
        initListView();
        // The thread has to be started before getLooper is called, and mBLLHandler must exist
        // before initData, since the phone query later posts to it.
        mBLLHanlderThread = new HandlerThread("BLL");
        mBLLHanlderThread.start();
        mBLLHandler = new Handler(mBLLHanlderThread.getLooper());

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(umengEvent);
        MobclickAgent.onEvent(this, umengEvent, "page_show");
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(umengEvent);
    }

    @Override
    protected void onDestroy() {

        // Quitting the looper drops any parsing runnable still queued.
        mBLLHanlderThread.quit();

        super.onDestroy();
    }

    private void initNavi() {
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_back = (TextView) findViewById(R.id.tv_pre_title);
        tv_back.setText(StringUtil.getPreTitle(getIntent()));
        findViewById(R.id.iv_title_right).setVisibility(View.INVISIBLE);

        TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);

        try {
            // A missing extra makes parseInt(null) throw NumberFormatException, just as a
            // non-numeric value does, so both fall back to phone.
            mQDType = Integer.parseInt(getIntent().getStringExtra("qd_type"));
        } catch (NumberFormatException e) {
            mQDType = QD_TYPE_PHONE;
        }

        // Any value other than 1, including unknown numbers, is treated as Weibo and reads the
        // token extras.
        if(QD_TYPE_PHONE == mQDType){
            tv_title_middle.setText("手机通讯录");
        }else{
            tv_title_middle.setText("新浪微博");
            mWeibo_access_token = getIntent().getStringExtra("access_token");
            mWeibo_usid = getIntent().getStringExtra("usid");
        }
    }

    private void initListView(){
        lv_list = (XListView)findViewById(R.id.lv_list);
        lv_list.setPullRefreshEnable(false);
        lv_list.setPullLoadEnable(false,false);
        lv_list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Ignores the pull while a request from either source is still running.
                if(!isLoadingData){
                    if(QD_TYPE_PHONE == mQDType){
                        loadContactsGZ();
                    }else if(QD_TYPE_SINA == mQDType){
                        reqSinaWBMatching(mWeibo_access_token, mWeibo_usid, false);
                    }
                }
            }

            @Override
            public void onLoadMore() {

            }
        });

        if (QD_TYPE_PHONE == mQDType){
            // The adapter starts with no data; setData fills it after a successful match.
            mAdapter = new AddFriendsListAdapter(this, null, "phone", umengEvent);
        }else{
            mAdapter = new AddFriendsListAdapter(this, null, "weibo", umengEvent);
        }
        lv_list.setAdapter(mAdapter);
    }

    private void initData(){
        // Only the phone path shows the loading view here; the Weibo path shows it itself because
        // isFristQuest is true.
        if (mQDType == QD_TYPE_PHONE){
            showLoading();
            loadContactsGZ();
        }else if (mQDType == QD_TYPE_SINA){
            reqSinaWBMatching(mWeibo_access_token, mWeibo_usid, true);
        }
    }

    /**
     * 加载手机联系人列表
     */
    private void loadContactsGZ(){

        isLoadingData = true;

        // A cached non-empty list goes straight to the server; otherwise the contacts provider is
        // queried and the request is sent after parsing.
        if (mAllContacts != null && mAllContacts.size() > 0){
            reqContactMatching(mAllContacts);
        }else{
            //需要启动线程来加载数据
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = { ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    "sort_key",
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
                    ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY };
            // startQuery runs the query on a worker thread and calls onQueryComplete on the thread
            // that created the handler, which is the main thread here.
            final MyAsyncQueryHandler asyncQueryHandler = new MyAsyncQueryHandler(getContentResolver());
            //按照sort_key升序查
            asyncQueryHandler.startQuery(0, null, uri, projection, null,null, "sort_key COLLATE LOCALIZED asc");
        }
    }

    /**
     * 获取联系人列表
     */
    private List<ContactPhoneReqInfo> getContactsMatchingReq(Cursor cursor){
        // Reads the cursor into request entries and closes it, whatever happens.
        List<ContactPhoneReqInfo> contactReqBodies = new ArrayList<ContactPhoneReqInfo>();

        try {
            //移动光标到第一个位置
            cursor.moveToFirst();

            List<String> unRepeatArray = new ArrayList<String>();
            // Column indexes follow the projection: 1 is the display name and 2 is the number.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String nameFieldColumnData = cursor.getString(1);
                String numberFieldColumnData = cursor.getString(2);
                // The length check runs on the raw value, spaces and dashes included. For example,
                // "+86 138-0000-0000" becomes "+8613800000000", then "13800000000", which starts
                // with 1, has 11 digits and is kept. Raw values shorter than 11 characters are
                // skipped before any cleanup.
                if(numberFieldColumnData != null && numberFieldColumnData.length() >= 11) {
                    //过滤掉空格和“-”
                    numberFieldColumnData = numberFieldColumnData.replace(" ", "").replace("-", "");

                    //过滤“+86”&&"0",进行匹配
                    if (numberFieldColumnData.startsWith("+86")) {
                        numberFieldColumnData = numberFieldColumnData.substring(3, numberFieldColumnData.length());
                    }
                    // The prefixes are stripped in a fixed order, each at most once: "+86", then
                    // one leading "0", then "17951". So "017951…" loses the 0 and then the 17951.
                    if (numberFieldColumnData.startsWith("0")) {
                        numberFieldColumnData = numberFieldColumnData.substring(1, numberFieldColumnData.length());
                    }
                    if (numberFieldColumnData.startsWith("17951")) {
                        numberFieldColumnData = numberFieldColumnData.substring(5, numberFieldColumnData.length());
                    }
                    //过滤不是以1开头的手机号
                    if (!numberFieldColumnData.startsWith("1")) {
                        // A continue inside the for loop still advances i, and the next pass
                        // repositions the cursor itself.
                        continue;
                    }
                    //过滤掉不是11位的手机号
                    if (numberFieldColumnData.length() != 11)
                        continue;

                    // Deduplicates on the normalised number, so the first contact name seen for a
                    // number is the one kept; contains is a linear scan of the list.
                    if (!unRepeatArray.contains(numberFieldColumnData)) {
                        unRepeatArray.add(numberFieldColumnData);
                        ContactPhoneReqInfo mReqBody = new ContactPhoneReqInfo();
                        mReqBody.phone = numberFieldColumnData;
                        // An empty or null display name is replaced with the number, so every
                        // entry has a name.
                        if (TextUtils.isEmpty(nameFieldColumnData)){
                            //如果是空 取手机号
                            mReqBody.phoneName = numberFieldColumnData;
                        }else{
                            mReqBody.phoneName = nameFieldColumnData;
                        }
                        contactReqBodies.add(mReqBody);
                    }
                }

            }

        } finally {
            // The cursor handed over by onQueryComplete is closed here on the background thread,
            // so the caller does not close it on this path.
            if (cursor != null) {
                cursor.close();
            }
        }

        return contactReqBodies;
    }

    /**
     * 请求匹配联系人
     */
    private void reqContactMatching(List<ContactPhoneReqInfo> allContacts){
        // The whole contact list is serialised as one JSON array and sent in the "data" form field
        // with type=phone.
        Gson mGson = new Gson();
        String reqBody = mGson.toJson(allContacts,new TypeToken<List<ContactPhoneReqInfo>>() {
        }.getType());

        HashMap<String,String> params = new HashMap<String, String>();
        params.put("type", "phone");
        if (reqBody != null){
            params.put("data", reqBody);
        }

        UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/addressbook.php", AddressbookResult.class, params, new BaseResponseListener(this, "") {
            @Override
            public void onBaseResponse(Object response) {

                // When is_active is false the response is dropped before any view is touched.
                if(!is_active){
                    return;
                }

                closeLoading();
                lv_list.stopRefresh();

                AddressbookResult ret= (AddressbookResult) response;
                // Code 1 means success: the list is filled and pulling is disabled. Any other
                // result shows the server's msg, or a generic message when msg is empty, and
                // re-enables pulling for a retry.
                if (ret != null && ret.code == 1){
                    //重置标记
                    lv_list.setPullRefreshEnable(false);
                    if(mAdapter != null){
                        mAdapter.setData(ret.data);
                    }
                }else if(ret != null && !TextUtils.isEmpty(ret.msg)){
                    lv_list.setPullRefreshEnable(true);
                    Toast.makeText(AddFriendsListActivity.this, ret.msg, Toast.LENGTH_SHORT).show();
                }else{
                    lv_list.setPullRefreshEnable(true);
                    Toast.makeText(AddFriendsListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }

                isLoadingData = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(!is_active){
                    return;
                }

                closeLoading();
                lv_list.stopRefresh();
                lv_list.setPullRefreshEnable(true);
                Toast.makeText(AddFriendsListActivity.this,"吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();

                isLoadingData = false;

            }
        });
    }

    /**
     * 请求微博好友
     */
    private void reqSinaWBMatching(String access_token, String weibo_usid, boolean isFristQuest){
        // Only the first request shows the loading view; refreshes rely on the list's own refresh
        // header, which stopRefresh hides.
        if (isFristQuest){
            showLoading();
        }
        isLoadingData = true;

        HashMap<String,String> params = new HashMap<String, String>();
        // The same endpoint as the phone path, told apart by type=weibo and given token and uid
        // instead of contact data.
        params.put("type", "weibo");
        params.put("token", access_token);
        params.put("uid",weibo_usid);

        UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/addressbook.php", AddressbookResult.class, params, new BaseResponseListener(this, "") {
            @Override
            public void onBaseResponse(Object response) {
                if(!is_active){
                    return;
                }

                lv_list.stopRefresh();
                closeLoading();

                AddressbookResult ret= (AddressbookResult) response;
                // This follows the same result handling as the phone request: code 1 fills the
                // list and disables pulling, and anything else re-enables it for a retry.
                if (ret != null && ret.code == 1){
                    //重置标记
                    lv_list.setPullRefreshEnable(false);
                    if(mAdapter != null){
                        mAdapter.setData(ret.data);
                    }
                }else if(ret != null && !TextUtils.isEmpty(ret.msg)){
                    lv_list.setPullRefreshEnable(true);
                    Toast.makeText(AddFriendsListActivity.this, ret.msg, Toast.LENGTH_SHORT).show();
                }else{
                    lv_list.setPullRefreshEnable(true);
                    Toast.makeText(AddFriendsListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }


                isLoadingData = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // As in the success path, nothing is updated once is_active is false.
                if(!is_active){
                    return;
                }
                lv_list.stopRefresh();
                lv_list.setPullRefreshEnable(true);
                Toast.makeText(AddFriendsListActivity.this,"吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                closeLoading();

                isLoadingData = false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 自定义异步查询类
     */
    private class MyAsyncQueryHandler extends AsyncQueryHandler {
        public MyAsyncQueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, final Cursor cursor) {
            // A null or empty cursor, which includes a contact book with no phone entries, is
            // reported with the permission-failure message rather than the no-number message.
            if (cursor != null && cursor.getCount() > 0) {

                // The cursor stays open here; getContactsMatchingReq closes it in its finally
                // block on the background thread.
                Runnable afterGetContactsRunnable = new Runnable() {
                    @Override
                    public void run() {

                        // This is the only place the cache is filled, so a later refresh after a
                        // successful parse skips the query.
                        mAllContacts = getContactsMatchingReq(cursor);

                        if (mAllContacts != null && mAllContacts.size() >0){
                            reqContactMatching(mAllContacts);
                        }else{
                            // The contacts exist but none produced a valid 11-digit mobile number,
                            // so the main thread is told to show the no-number message.
                            Message msg = mHandler.obtainMessage(MSG_GET_CONTACT_INVALID);
                            msg.sendToTarget();
                        }
                    }
                };

                mBLLHandler.post(afterGetContactsRunnable);

            } else {

                if(cursor != null){
                    cursor.close();
                }

                //加载失败
                Message msg = mHandler.obtainMessage(MSG_GET_CONTACT_FAILED);
                msg.sendToTarget();
            }
            super.onQueryComplete(token, cookie, cursor);
        }
    }
}
