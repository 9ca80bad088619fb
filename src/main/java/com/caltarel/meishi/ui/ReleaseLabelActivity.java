/*
 * Runs a label editor over a picture. Each label is a LabelView held both in the container and in
 * the labels list, and its place in that list becomes its index in the result. One edit panel
 * serves adding and editing: isNewLabel and selectLabel decide whether confirm adds a label or
 * retitles selectLabel, and whether delete removes anything. ShowEditText sets both fields from
 * selectLabel, and hideEditText clears them after every confirm or delete. Labels passed in are
 * rebuilt at start from their saved positions.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.LabelInfo;
import com.caltarel.meishi.view.LabelView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加标签: text labels dragged onto a picture (extra "img_path", a local path or url; extra
 * "tags" the labels placed before, LabelInfo JSON). A tap on a label opens it for editing
 * (LabelView calls ShowEditText with selectLabel set). "完成" returns the labels as LabelInfo JSON
 * in the result extra "tags".
 */
public class ReleaseLabelActivity extends BaseActivity {

	/** The label being edited; a new one until it has text. */
	public LabelView selectLabel;

	private RelativeLayout rl_label_container;
	private View ll_label_edit;
	private EditText et_label;
	/**
	 * Kept in the order added; a removal keeps the others in order, so the indexes close up.
	 */
	private List<LabelView> labels = new ArrayList<LabelView>();
	/**
	 * True while the open panel belongs to a label that has not been created yet.
	 */
	private boolean isNewLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_label);
		rl_label_container = (RelativeLayout) findViewById(R.id.rl_label_container);
		ll_label_edit = findViewById(R.id.ll_label_edit);
		et_label = (EditText) findViewById(R.id.et_label);
		String img_path = getIntent().getStringExtra("img_path");
		if (!TextUtils.isEmpty(img_path)) {
			imageLoader.displayImage(img_path, (ImageView) findViewById(R.id.iv_label_img));
		}
		findViewById(R.id.tv_label_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.tv_label_ok).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each label's index comes from its list position; for example, three labels left
				// after a delete get 0, 1 and 2.
				List<LabelInfo> infos = new ArrayList<LabelInfo>();
				for (int i = 0; i < labels.size(); i++) {
					LabelInfo info = labels.get(i).getInfo();
					info.index = i;
					infos.add(info);
				}
				Intent data = new Intent();
				data.putExtra("tags", new Gson().toJson(infos));
				// The picture path goes back unchanged along with the labels.
				data.putExtra("img_path", getIntent().getStringExtra("img_path"));
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		});
		findViewById(R.id.tv_label_add).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// At most five labels: with four, the add goes ahead; with five, a toast shows
				// instead.
				if (labels.size() >= 5) {
					Toast.makeText(ReleaseLabelActivity.this, "最多添加5个标签", Toast.LENGTH_SHORT).show();
					return;
				}
				// Clearing selectLabel first makes ShowEditText take the new-label branch.
				selectLabel = null;
				isNewLabel = true;
				ShowEditText();
			}
		});
		findViewById(R.id.tv_label_sure).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = et_label.getText().toString().trim();
				if (TextUtils.isEmpty(text)) {
					Toast.makeText(ReleaseLabelActivity.this, "请输入标签文字", Toast.LENGTH_SHORT).show();
					return;
				}
				// A new label starts at the container's top-left corner with type LabelInfo.food.
				if (isNewLabel || selectLabel == null) {
					addLabel(text, LabelInfo.food, 0, 0);
				} else {
					selectLabel.EditText(text);
				}
				hideEditText();
			}
		});
		findViewById(R.id.tv_label_delete).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A delete during a new label only closes the panel, since nothing was added yet.
				if (!isNewLabel && selectLabel != null) {
					rl_label_container.removeView(selectLabel);
					labels.remove(selectLabel);
				}
				hideEditText();
			}
		});
		// Runs after the views are bound, since addLabel needs the container.
		restoreLabels(getIntent().getStringExtra("tags"));
	}

	private void restoreLabels(String tags) {
		if (TextUtils.isEmpty(tags)) {
			return;
		}
		// A parse failure is caught and printed, and the editor then opens with no restored
		// labels.
		try {
			LabelInfo[] infos = new Gson().fromJson(tags, LabelInfo[].class);
			if (infos != null) {
				for (LabelInfo info : infos) {
					// Saved positions are fractions scaled by displayWidth into pixel margins; for
					// example, x 0.5 with a width of 1080 gives a left margin of 540.
					addLabel(info.text, info.type, (int) (info.x * displayWidth), (int) (info.y * displayWidth));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private LabelView addLabel(String text, int type, int left, int top) {
		LabelView label = new LabelView(this);
		label.setType(type);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = left;
		params.topMargin = top;
		rl_label_container.addView(label, params);
		// The text is set after the view is added to the container; null text becomes empty.
		label.EditText(text == null ? "" : text);
		labels.add(label);
		return label;
	}

	/** Opens the text box for selectLabel (its text in the box), or for a new label. */
	public void ShowEditText() {
		// A selected label that is no longer in labels, because it was deleted, is treated as new.
		if (selectLabel != null && labels.contains(selectLabel)) {
			isNewLabel = false;
			et_label.setText(selectLabel.getText());
		} else {
			isNewLabel = true;
			et_label.setText("");
		}
		// Puts the cursor after the existing text.
		et_label.setSelection(et_label.getText().length());
		ll_label_edit.setVisibility(View.VISIBLE);
		et_label.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(et_label, 0);
		}
	}

	private void hideEditText() {
		ll_label_edit.setVisibility(View.GONE);
		// Resetting both fields means the next confirm or delete depends on a fresh ShowEditText.
		selectLabel = null;
		isNewLabel = false;
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(et_label.getWindowToken(), 0);
		}
	}
}
