/*
 * A full-screen dialog that downloads a recipe's long image to external storage and shows it with
 * the recipe's title, favourite count and view count. It then lets the user share the saved file.
 * show sets and binds the layout only when a recipe was given, then starts the download. The
 * download sets isImageLoaded and mImageSavePath, and onShared needs both before it builds a
 * share. A finished share dismisses the dialog through the listener's onFinish.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltarel.meishi.platform.Share;
import com.caltarel.meishi.platform.ShareBuilder;
import com.caltarel.meishi.platform.ShareParams;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.listener.SimplePlatformShareListener;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

public class RecipeLongImageDialog extends AlertDialog {
	/**
	 * Directory passed to the downloader; the exact file path comes back from the download and is
	 * kept in mImageSavePath.
	 */
	private static final String IMAGE_SAVE_PATH = Environment.getExternalStorageDirectory() + "/meishij/";

	private Activity activity;
	@BindView(R.id.dialog_recipe_large_image_cover) LargeImageView mImageCover;
	@BindView(R.id.dialog_recipe_large_image_title) TextView mTextTitle;
	@BindView(R.id.dialog_recipe_large_image_collect) TextView mTextCollect;
	@BindView(R.id.dialog_recipe_large_image_view) TextView mTextViewed;
	@BindView(R.id.dialog_recipe_large_image_share_layout) View mLayoutShare;
	@BindView(R.id.dialog_recipe_large_image_progress) View mLoadProgress;
	/**
	 * Set only once the download emits a path; it gates onShared so no share is built around a
	 * missing file.
	 */
	private boolean isImageLoaded = false;

	private Recipe mRecipe;
	private String mImageLargeUrl;
	private String mImageSavePath;

	public RecipeLongImageDialog(Context context, Recipe recipe, String imageLargeUrl) {
		super(context, R.style.MeiShi_Widget_Dialog_FullScreen);

		if (recipe == null)
			dismiss();

		mRecipe = recipe;
		mImageLargeUrl = imageLargeUrl;
		// The cast requires context to be an Activity; any other Context throws ClassCastException
		// here.
		activity = (Activity) context;
	}

	@Override
	public void show() {
		// The layout is set only after super.show(), so it replaces the content the alert installs
		// when the dialog is created.
		super.show();

		// With no recipe, the dialog shows with no layout and no download starts.
		if (mRecipe != null) {
			setContentView(R.layout.dialog_recipe_large_image);
			ButterKnife.bind(this);

			mTextTitle.setText(mRecipe.getTitle());
			mTextCollect.setText(getContext().getString(R.string.recipe_large_image_collect_format,
				mRecipe.getFavoriteAmount()));
			mTextViewed.setText(getContext().getString(R.string.recipe_large_image_view_format, mRecipe.getViewAmount()));

			mLayoutShare.setEnabled(false);
			saveImageAndDisplay();
		}
	}

	@OnClick(R.id.dialog_recipe_large_image_close)
	void onClick(View view) {
		this.dismiss();
	}

	@OnClick({
		R.id.recipe_large_image_platform_wechat, R.id.recipe_large_image_platform_wechat_circle,
		R.id.recipe_large_image_platform_qq, R.id.recipe_large_image_platform_sina
	})

	void onShared(View v) {

		// Clicks that arrive before the download finishes are ignored.
		if (isImageLoaded) {
			Share.Target target = null;
			switch (v.getId()) {
				case R.id.recipe_large_image_platform_wechat:
					target = Share.Target.Wechat;
					break;
				case R.id.recipe_large_image_platform_wechat_circle:
					target = Share.Target.WechatMoments;
					break;
				case R.id.recipe_large_image_platform_qq:
					target = Share.Target.QQ;
					break;
				case R.id.recipe_large_image_platform_sina:
					target = Share.Target.SinaWeibo;
					break;
			}
			// byClient is true for every target except SinaWeibo.
			ShareBuilder builder = new ShareBuilder()
				.from(activity)
				.type(ShareParams.ShareType.Image)
				.image(new ShareParams.ShareImage(new File(mImageSavePath)))
				.byClient(target != Share.Target.SinaWeibo);
			builder.listener(new SimplePlatformShareListener(activity, target) {
				@Override
				public void onFinish() {
					RecipeLongImageDialog.this.dismiss();
				}
			});
			// Only SinaWeibo gets a title and content, each built from the recipe title, a space
			// and the large image URL. For example, a title of "Soup" gives "Soup " followed by
			// the URL.
			if (target == Share.Target.SinaWeibo && mRecipe != null) {
				builder.title(mRecipe.getTitle() + " " + mImageLargeUrl);
				builder.content(mRecipe.getTitle() + " " + mImageLargeUrl);
			}

			builder.shareTo(target);
			builder.share();
		}
	}

	private void saveImageAndDisplay() {
		// download emits the saved file path. doOnNext marks the image loaded and hides the
		// progress view before the subscriber stores the path and shows the image. On failure, the
		// progress view is hidden and a toast reports the error.
		ImageLoader.download(getContext(), mImageLargeUrl, IMAGE_SAVE_PATH)
			.doOnNext(s -> onImageLoaded())
			.doOnError(e -> mLoadProgress.setVisibility(View.GONE))
			.subscribe(s -> {
				mImageSavePath = s;
				mImageCover.setImage(new FileBitmapDecoderFactory(s));
			}, e -> {
				Toast.makeText(getContext(), R.string.recipe_large_share_image_load_fail, Toast.LENGTH_SHORT).show();
			});
	}

	/**
	 * Called from the download stream for each emitted path.
	 */
	void onImageLoaded() {
		isImageLoaded = true;
		mLoadProgress.setVisibility(View.GONE);
	}
}
