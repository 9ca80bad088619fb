package com.caltarel.meishi.duiba;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.ui.BaseActivity;

/**
 * 积分商城: the Duiba points-mall web page at the "url" extra (the auto-login URL from
 * DuibaLoginUtils). The page talks back through the "duiba_app" script object (login, copyCode,
 * localRefresh) and through its links: one holding "dbnewopen" opens in a new page, "dbback"
 * goes back, "dbbackrefresh"/"dbbackroot" go back and reload the page below. What the app does for
 * login, share, copied codes and refreshed points is the static creditsListener.
 */
public class CreditActivity extends BaseActivity {

	/** Set by the caller before or right after starting the page. */
	public static CreditsListener creditsListener;

	/**
	 * Called on the UI thread. For share, shareUrl is the page's current URL and the thumbnail and
	 * subtitle are always empty.
	 */
	public interface CreditsListener {
		void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle);

		void onLoginClick(WebView webView, String currentUrl);

		void onCopyCode(WebView webView, String code);

		void onLocalRefresh(WebView webView, String credits);
	}

	/**
	 * A child page opened for a "dbnewopen" link returns RESULT_REFRESH when a
	 * "dbbackrefresh"/"dbbackroot" link closes it. The parent then reloads.
	 */
	private static final int REQUEST_NEW_PAGE = 1;
	private static final int RESULT_REFRESH = 100;

	protected String url;
	protected WebView mWebView;
	private TextView tv_credit_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duiba_credit);
		url = getIntent().getStringExtra("url");
		// Without a url the page closes before mWebView is set, so onDestroy must cope with null.
		if (TextUtils.isEmpty(url)) {
			finish();
			return;
		}
		tv_credit_title = (TextView) findViewById(R.id.tv_credit_title);
		findViewById(R.id.tv_credit_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackClick();
			}
		});
		findViewById(R.id.tv_credit_share).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (creditsListener != null) {
					// getUrl is null before the first page loads, so the starting url is shared
					// instead.
					String current = mWebView.getUrl() != null ? mWebView.getUrl() : url;
					creditsListener.onShareClick(mWebView, current, "", tv_credit_title.getText().toString(), "");
				}
			}
		});
		mWebView = (WebView) findViewById(R.id.wv_credit);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		mWebView.addJavascriptInterface(new CreditsJs(), "duiba_app");
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (!TextUtils.isEmpty(title)) {
					tv_credit_title.setText(title);
				}
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String link) {
				return handleUrl(link);
			}
		});
		mWebView.loadUrl(url);
	}

	/** Runs the mall's navigation links; returns false for a plain link the page loads itself. */
	protected boolean handleUrl(String link) {
		if (link == null) {
			return false;
		}
		// Non-web links go to the system. A missing handler is only logged, and true keeps the
		// WebView from loading the link.
		if (!link.startsWith("http://") && !link.startsWith("https://")) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		if (link.contains("dbnewopen")) {
			Intent intent = new Intent(this, CreditActivity.class);
			// The child gets the link with the marker replaced by "none", so its own URL no longer
			// carries "dbnewopen".
			intent.putExtra("url", link.replace("dbnewopen", "none"));
			startActivityForResult(intent, REQUEST_NEW_PAGE);
			return true;
		}
		// Must come before the plain "dbback" test, since both tokens contain "dbback". In the
		// other order the page would close without asking for a refresh.
		if (link.contains("dbbackrefresh") || link.contains("dbbackroot")) {
			setResult(RESULT_REFRESH);
			finish();
			return true;
		}
		if (link.contains("dbback")) {
			finish();
			return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a refresh result reloads; a plain back leaves this page as it was.
		if (requestCode == REQUEST_NEW_PAGE && resultCode == RESULT_REFRESH && mWebView != null) {
			mWebView.reload();
		}
	}

	private void onBackClick() {
		if (mWebView != null && mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key walks the page history first and closes the screen only when none is left.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackClick();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		if (mWebView != null) {
			// The script object is removed before the WebView is destroyed.
			mWebView.removeJavascriptInterface("duiba_app");
			mWebView.destroy();
		}
		super.onDestroy();
	}

	/** The script object of the mall page; its calls come on a WebView thread. */
	class CreditsJs {
		@JavascriptInterface
		public void login() {
			// The page calls in on a WebView thread. WebView and listener calls are moved to the
			// UI thread, and mWebView is checked again there.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (creditsListener != null && mWebView != null) {
						creditsListener.onLoginClick(mWebView, mWebView.getUrl());
					}
				}
			});
		}

		@JavascriptInterface
		public void copyCode(final String code) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (creditsListener != null && mWebView != null) {
						creditsListener.onCopyCode(mWebView, code);
					}
				}
			});
		}

		@JavascriptInterface
		public void localRefresh(final String credits) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (creditsListener != null && mWebView != null) {
						creditsListener.onLocalRefresh(mWebView, credits);
					}
				}
			});
		}
	}
}
