/*
 * Edits one ingredient line as a name and an amount and returns them to the caller as Name and
 * Quantity extras with RESULT_OK. Typing a name made only of Chinese characters queries ShicaiDao
 * and shows matching names in a list below it; typing only digits into the amount field lists that
 * number joined with each of eight units. The isInput flag separates user typing from programmatic
 * setText, so a picked or preset name does not reopen its own suggestions. The type extra (1 or 2)
 * and whether Name or Quantity were passed in choose the title text.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.db.ShicaiDao;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DishLiaoInputActivity extends BaseActivity implements View.OnClickListener {

	private DishLiaoInputActivity mContext;
	private ListView lv_liao_quantity_associate;
	private ListView lv_liao_name_associate;
	private EditText et_liao_name;
	private EditText et_liao_quantity;
	private QuantityAdapter adapter;
	private TextView tv_title_right;
	private String name;
	private String quantity;
	private Pattern pattern;
	private ShicaiDao dao;
	private int type;
	private NameAdapter name_adapter;
	private Pattern pattern_text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setSwipeBackEnable(false);

		setContentView(R.layout.dialog_input_liao);
		mContext = this;
		name = getIntent().getStringExtra("Name");
		type = getIntent().getIntExtra("type", 0);
		quantity = getIntent().getStringExtra("Quantity");
		// matches() needs the whole text to be digits: "12" matches, while "12g" or an empty field
		// do not.
		pattern = Pattern.compile("[0-9]+");
		dao = new ShicaiDao();
		// Starts false so the preset name set in initView does not open the suggestion list.
		isInput = false;
		// The whole name must lie in the CJK range U+4E00 to U+9FA5; any Latin letter, digit,
		// space or empty text hides the name suggestions.
		pattern_text = Pattern.compile("[\u4e00-\u9fa5]+");

		initView();
	}

	private void initView() {

		TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
		String temp = "";
		// Any type other than 1 or 2 leaves the label empty.
		switch (type) {
		case 1:
			temp = "主料";
			break;
		case 2:
			temp = "辅料";
			break;
		}
		// Neither preset passed means a new entry ("add" title); otherwise the screen is editing.
		if (name == null && quantity == null) {
			tv_title.setText("添加" + temp);
		} else {
			tv_title.setText(temp + "编辑");
		}
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		tv_title_right.setText("确定");
		tv_title_right.setOnClickListener(this);
		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText("    ");
		findViewById(R.id.ll_title_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								et_liao_name.getWindowToken(), 0);
						onBackPressed();
					}
				});

		et_liao_name = (EditText) findViewById(R.id.et_liao_name);
		et_liao_name.setFocusable(true);
		lv_liao_name_associate = (ListView) findViewById(R.id.lv_liao_name_associate);

		name_adapter = new NameAdapter();
		lv_liao_name_associate.setAdapter(name_adapter);
		lv_liao_name_associate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);

				// Clears isInput first so the setText below hides the list rather than querying
				// again.
				String item = (String) name_adapter.getItem(position);
				isInput = false;
				et_liao_name.setText(item);
				et_liao_name.setSelection(item.length());
			}
		});
		et_liao_name.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Only user typing queries; a programmatic change is absorbed here, and the flag
				// is then set back to true for the next keystroke.
				if (isInput) {
					NameAssociate(s.toString());
				} else {
					lv_liao_name_associate.setVisibility(View.INVISIBLE);
				}
				isInput = true;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		et_liao_quantity = (EditText) findViewById(R.id.et_liao_quantity);
		lv_liao_quantity_associate = (ListView) findViewById(R.id.lv_liao_quantity_associate);
		adapter = new QuantityAdapter();
		lv_liao_quantity_associate.setAdapter(adapter);
		lv_liao_quantity_associate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);

				String item = (String) adapter.getItem(position);
				et_liao_quantity.setText(item);
				et_liao_quantity.setSelection(item.length());
			}
		});

		// The name watcher is already attached, so this setText goes through it with isInput false
		// and only hides the list.
		if (name != null) {
			et_liao_name.setText(name);
		}
		// The quantity watcher is attached only below, so a preset amount shows no unit
		// suggestions.
		if (quantity != null) {
			et_liao_quantity.setText(quantity);
		}

		et_liao_quantity.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				QuantityAssociate(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Shows the list only when the text is all Chinese characters and the DAO returns at least one
	 * match; otherwise it stays hidden.
	 */
	private void NameAssociate(String name) {

		Matcher matcher = pattern_text.matcher(name);
		if (matcher.matches()) {
			List<String> queryData = dao.QueryData(name);
			if (queryData.size() > 0) {
				name_adapter.change(queryData);
				lv_liao_name_associate.setVisibility(View.VISIBLE);
			} else {
				lv_liao_name_associate.setVisibility(View.INVISIBLE);
			}
		} else {
			lv_liao_name_associate.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Example: "3" fills the list with eight entries, "3" followed by each unit in unit_list in
	 * order.
	 */
	protected void QuantityAssociate(String text) {
		Matcher isNum = pattern.matcher(text);

		if (isNum.matches()) {
			lv_liao_quantity_associate.setVisibility(View.VISIBLE);
			adapter.setQuantity(text);
		} else {
			lv_liao_quantity_associate.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.tv_title_right:
			Intent data = new Intent();
			String liaoname = et_liao_name.getText().toString();
			String liaoquantity = et_liao_quantity.getText().toString();
			// Both fields must be non-empty to return; otherwise the name is checked first, and
			// the first empty field gets the keyboard and a toast.
			if (!StringUtil.isEmpty(liaoname)
					&& !StringUtil.isEmpty(liaoquantity)) {
				data.putExtra("Name", liaoname);
				data.putExtra("Quantity", liaoquantity);

				setResult(RESULT_OK, data);
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_liao_name.getWindowToken(), 0);
				onBackPressed();
			} else if (StringUtil.isEmpty(liaoname)) {
				setInput(et_liao_name);
				Toast toast = Toast.makeText(mContext, "请添加用料名称", Toast.LENGTH_SHORT);
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			} else {
				setInput(et_liao_quantity);
				Toast toast = Toast.makeText(mContext, "请添加用料份量", Toast.LENGTH_SHORT);
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			}
			break;

		case R.id.tv_pre_title:
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(et_liao_name.getWindowToken(), 0);
			onBackPressed();
			break;
		}
	}

	class QuantityAdapter extends BaseAdapter {

		String[] unit_list = new String[] { "个", "克", "只", "条", "毫升", "块",
				"颗", "勺" };
		List<String> list = new ArrayList<String>();

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * Rebuilds the list from scratch on each call, so old suggestions never mix with new ones.
		 */
		public void setQuantity(String quantity) {

			list.clear();
			for (String unit : unit_list) {
				list.add(quantity + unit);
			}
			notifyDataSetChanged();
		}

		@Override
		public Object getItem(int pos) {
			return list.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup tel) {

			View inflate = View.inflate(mContext, R.layout.item_unit, null);
			TextView tv = (TextView) inflate.findViewById(R.id.tv);
			tv.setText(list.get(pos));
			return inflate;
		}

	}

	class NameAdapter extends BaseAdapter {

		String[] unit_list = new String[] { "个", "g", "只", "条", "ml", "块", "颗",
				"勺" };
		List<String> list = new ArrayList<String>();

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * A null list leaves the adapter empty.
		 */
		public void change(List<String> data) {
			list.clear();
			if (data != null) {
				list.addAll(data);
			}
			this.notifyDataSetChanged();
		}

		@Override
		public Object getItem(int pos) {
			return list.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup tel) {

			View inflate = View.inflate(mContext, R.layout.item_unit, null);
			TextView tv = (TextView) inflate.findViewById(R.id.tv);
			tv.setText(list.get(pos));
			return inflate;
		}

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	/**
	 * Only asks the keyboard to show for et; focus is not moved there.
	 */
	public void setInput(EditText et) {
		InputMethodManager imm = (InputMethodManager) et.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(et, 0);
	}

	/**
	 * This initial true is replaced by false in onCreate before any text is set.
	 */
	boolean isInput = true;

}
