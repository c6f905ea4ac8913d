/*
 * Base for pager pages that resolves its title from a string resource once, at construction, and
 * leaves binding of page data of type T to subclasses. centerViewInParent moves a view down after
 * the next layout pass, using the visible height of the parent's parent.
 */
package com.drareno.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 *
 * View for pages that provides a helper method for binding to models and
 * provides a static title.
 */
public abstract class DMViewPagerPageView<T> extends FrameLayout {

    private final String mPageTitle;

    public DMViewPagerPageView(Context context, @StringRes int pageTitle) {
        super(context);
        // Resolved once here and stored as final, so the title is not looked up again later.
        this.mPageTitle = context.getString(pageTitle);
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public void centerViewInParent(final View emptyView, final View parent) {
        emptyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the translation runs only on the first layout pass after the
                // call, when heights are known.
                emptyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Rect startFragmentRect = new Rect();
                // The parent's parent must be a View for this cast to succeed.
                View viewPager = (View) parent.getParent();

                viewPager.getGlobalVisibleRect(startFragmentRect);
                int emptyViewHalfHeight = emptyView.getHeight() / 2;
                int startFragmentHalfHeight = startFragmentRect.height() / 2;

                // With a visible height of 800 and a view 200 high, the halves 400 and 100 give a
                // move of 300; when the view's half-height is not smaller, e.g. 500 against 400,
                // the view moves by its own half-height, 500.
                int deltaYTranslation = startFragmentHalfHeight > emptyViewHalfHeight
                                                        ? startFragmentHalfHeight - emptyViewHalfHeight
                                                        : emptyViewHalfHeight;

                // Translation shifts the view from where layout placed it without changing its
                // layout position.
                ViewCompat.setTranslationY(emptyView, deltaYTranslation);
            }
        });
    }

    public abstract void bind(T data);
}
