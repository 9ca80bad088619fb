/*
 * Inflates a layout, detaches its children and re-adds them directly to this RelativeLayout, then
 * wires them up. Typing shows or hides the clear button, the clear button empties the field, and
 * the eye button switches between masked and visible password input. Every constructor ends in
 * init, which leaves the field in plain mode until setIsPassword(true) is called.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.tools.UIUtil;

/**
 * Login field built from login_edit_text: the input, a clear button, an eye toggle for passwords
 * (each with its word below it) and an underline.
 */
public class LoginEditText extends RelativeLayout {

	private EditText editText;
	private ImageView ivClear;
	private ImageView ivEye;
	private TextView tvClear;
	private TextView tvEye;
	private View line;
	private boolean mIsPassword = false;

	/**
	 * Current eye state, where false means the password is masked. The eye button flips it and
	 * setPwdVisible stores it, so both paths stay in step.
	 */
	private boolean is_pwd_visible = false;

	public LoginEditText(Context context) {
		super(context);
		init(context);

	}

	public LoginEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoginEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Only changes visibility and layout params of children already added. Plain mode hides the
	 * eye and its word and makes the clear button 44dp square with no right margin. Password mode
	 * makes it 36dp by 44dp with a 36dp right margin, leaving its own width free at the right.
	 */
	public void setIsPassword(boolean isPwd) {
		mIsPassword = isPwd;
		if (!mIsPassword) {
			ivEye.setVisibility(View.GONE);
			tvEye.setVisibility(View.GONE);
			int w = UIUtil.dip2px(getContext(), 44);
			LayoutParams ivParams = (LayoutParams) ivClear.getLayoutParams();
			ivParams.width = w;
			ivParams.height = w;
			ivParams.rightMargin = 0;
		} else {
			int w = UIUtil.dip2px(getContext(), 36);
			int h = UIUtil.dip2px(getContext(), 44);
			ivEye.setVisibility(View.VISIBLE);
			tvEye.setVisibility(View.VISIBLE);
			LayoutParams ivParams = (LayoutParams) ivClear.getLayoutParams();
			ivParams.width = w;
			ivParams.height = h;
			ivParams.rightMargin = w;
		}
	}

	private void init(Context context) {
		ViewGroup view = (ViewGroup) View.inflate(context, R.layout.login_edit_text, null);
		editText = (EditText) view.findViewById(R.id.editText);
		editText.setSingleLine(true);
		ivClear = (ImageView) view.findViewById(R.id.iv_clear);
		ivEye = (ImageView) view.findViewById(R.id.iv_eye);
		// The words under the two buttons show and hide with them.
		tvClear = (TextView) view.findViewById(R.id.tv_clear);
		tvEye = (TextView) view.findViewById(R.id.tv_eye);
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear button and its word show only while the field holds text; INVISIBLE
				// rather than GONE keeps their space in the layout.
				if (s.length() > 0)
					ivClear.setVisibility(View.VISIBLE);
				else
					ivClear.setVisibility(View.INVISIBLE);
				tvClear.setVisibility(ivClear.getVisibility());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		ivClear.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (editText != null) {
					editText.setText("");
				}
			}
		});
		ivEye.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				is_pwd_visible = !is_pwd_visible;
				setPwdVisible(is_pwd_visible);
			}

		});
		line = view.findViewById(R.id.line);
		// Runs after the watcher is attached, so the clear button and its word start out
		// invisible.
		editText.setText("");
		// A view that still has a parent cannot be added elsewhere, so the children are detached
		// first and keep the layout params they got from the inflated layout. Adding order sets
		// drawing order, so the clear button is drawn above the eye.
		view.removeAllViews();
		addView(editText);
		addView(ivEye);
		addView(ivClear);
		addView(tvEye);
		addView(tvClear);
		addView(line);
		setIsPassword(false);

	}

	/**
	 * 是否显示密码
	 * 
	 * @param visiable
	 */
	public void setPwdVisible(boolean visiable) {
		is_pwd_visible = visiable;
		// Changing the input type can move the cursor, so both branches put it back at the end of
		// the text, for example at 6 for a six-character password.
		int selection = 0;
		if (!is_pwd_visible) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			selection = editText.getText() == null ? 0 : editText.getText().toString().length();
			editText.setSelection(selection);
			ivEye.setImageResource(R.drawable.edittext_eye);
		} else {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			selection = editText.getText() == null ? 0 : editText.getText().toString().length();
			editText.setSelection(selection);
			ivEye.setImageResource(R.drawable.edittext_eye_red);
		}
	}

	public EditText getEditText() {
		return editText;
	}

	/**
	 * The flag goes straight to setEnabled: true enables the field and the clear button, false
	 * disables them, and the eye button is left as it is.
	 */
	public void setDisable(boolean enable) {
		editText.setEnabled(enable);
		ivClear.setEnabled(enable);
	}

}
