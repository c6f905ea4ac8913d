/*
 * Fills a titled pager page with the under-construction layout; the page has no model data, so
 * bind ignores its argument.
 */
package com.drareno.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;

import com.drareno.R;

/**
 * Only this two-argument constructor exists, so lint's standard view-constructor check is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
public class WIPDMPageView extends DMViewPagerPageView<Object> {

    public WIPDMPageView(Context context, @StringRes int pageTitle) {
        super(context, pageTitle);
        LayoutInflater.from(getContext()).inflate(R.layout.view_under_construction, this);
    }

    @Override
    public void bind(Object model) {
        // Do nothing.
    }
}
