/*
 * Moves a throwaway ImageView along a curve worked out once per call: startAnimation turns the
 * start and end views' window positions into coordinates inside the root, adds the view to the
 * root and drives it with a ValueAnimator from 0 to 1. Each frame puts it on the Bezier point for
 * the current value and shrinks it. The end callback removes it and then tells the listener. Every
 * call makes its own view and animator.
 */
package com.caltarel.meishi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

/**
 * Flies a copy of a start view's image along a quadratic Bezier curve (bulging upwards) from the
 * start view's place to the end view's place, inside a root view group, then removes the copy.
 * The AnimationListener hears the start (first frame) and the end.
 */
public class BezierCurveAnimation {

    /**
     * Length of one flight in milliseconds.
     */
    private static final long DURATION = 500;

    private final View mStartView;
    private final View mEndView;
    private final ViewGroup mRootView;
    /**
     * May stay null; both callbacks check it when they fire, not when the animation is set up.
     */
    private AnimationListener mAnimationListener;

    public BezierCurveAnimation(View startView, View endView, ViewGroup rootView) {
        mStartView = startView;
        mEndView = endView;
        mRootView = rootView;
    }

    public void setAnimationListener(AnimationListener listener) {
        mAnimationListener = listener;
    }

    public void startAnimation(Context context) {
        final ImageView flying = new ImageView(context);
        if (mStartView instanceof ImageView) {
            flying.setImageDrawable(((ImageView) mStartView).getDrawable());
        }
        // A view not laid out yet reports width 0, so the copy falls back to 60 px wide, and its
        // height falls back to that width.
        int size = mStartView != null && mStartView.getWidth() > 0 ? mStartView.getWidth() : 60;
        int height = mStartView != null && mStartView.getHeight() > 0 ? mStartView.getHeight() : size;

        int[] root = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        mRootView.getLocationInWindow(root);
        if (mStartView != null) {
            mStartView.getLocationInWindow(start);
        }
        if (mEndView != null) {
            mEndView.getLocationInWindow(end);
        }
        // Window positions minus the root's give offsets inside the root; a null start or end view
        // leaves its position at 0,0 in the window.
        final float startX = start[0] - root[0];
        final float startY = start[1] - root[1];
        final float endX = end[0] - root[0];
        final float endY = end[1] - root[1];
        final float controlX = (startX + endX) / 2;
        // The control point is midway across and above the higher end by half the horizontal
        // distance. Example: start (100, 400) and end (300, 200) give control (200, 100).
        final float controlY = Math.min(startY, endY) - Math.abs(endX - startX) / 2;

        mRootView.addView(flying, new ViewGroup.LayoutParams(size, height));
        flying.setX(startX);
        flying.setY(startY);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // Quadratic Bezier with u = 1 - t; for the example above at t = 0.5 this gives
                // (200, 200).
                flying.setX(u * u * startX + 2 * u * t * controlX + t * t * endX);
                flying.setY(u * u * startY + 2 * u * t * controlY + t * t * endY);
                // Scale falls from 1 to 0.5 over the flight, about the view's centre.
                float scale = 1 - 0.5f * t;
                flying.setScaleX(scale);
                flying.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mRootView.removeView(flying);
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationEnd();
                }
            }
        });
        // Started on the next frame, so that a listener set right after this call hears the start.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                animator.start();
            }
        });
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
