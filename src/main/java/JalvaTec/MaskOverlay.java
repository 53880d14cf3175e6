/*
 * Shows a full-size view with a drawable background over an activity's layout, then fades it out
 * and removes it. One eagerly created instance holds the current mask view, so attach must run
 * before dismiss has anything to act on.
 */
package JalvaTec;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.game.R;

public class MaskOverlay {
    /**
     * The lint suppression is needed because the static instance keeps maskView, which holds the
     * Activity passed to attach.
     */
    @SuppressLint("StaticFieldLeak")
    private static MaskOverlay instance = new MaskOverlay();

    public static MaskOverlay getInstance() {
        return instance;
    }

    /**
     * Each call builds a new mask and overwrites maskView, so dismiss acts only on the latest one.
     * A FrameLayout parent gets a centred full-size mask, a RelativeLayout gets a full-width mask
     * pinned to the bottom, and any other parent uses its default params.
     */
    public void attach(Activity activity, ViewGroup parent) {
        maskView = createMaskView(activity);
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            parent.addView(maskView, params);
        } else if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            parent.addView(maskView, params);
        } else {
            parent.addView(maskView);
        }
    }

    private View maskView;

    private View createMaskView(Activity activity) {
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundResource(R.drawable.launcher_mask);
        return relativeLayout;
    }

    public void dismiss() {
        // Returns at once if attach never ran or the mask is already detached.
        if (this.maskView == null || this.maskView.getParent() == null) return;
        this.maskView.animate().alpha(0.0F).setDuration(500L).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The parent is checked again because the view may have been detached during the
                // 500 ms fade.
                if (maskView != null && maskView.getParent() != null) {
                    ((ViewGroup) maskView.getParent()).removeView(maskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }
}
