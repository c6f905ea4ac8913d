/*
 * Binds TimeBankView's three child-view fields by id: each view is looked up as required and cast
 * to the field's type, and unbind clears all three.
 */
package com.drareno.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class TimeBankView$$ViewBinder<T extends TimeBankView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name labels the error ButterKnife raises when the id is missing or the
        // view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.time_bank_clock, "field 'mClock'");
        target.mClock = (TextView) finder.castView(view, R.id.time_bank_clock, "field 'mClock'");
        view = (View) finder.findRequiredView(source, R.id.time_bank_label, "field 'mLabel'");
        target.mLabel = (TextView) finder.castView(view, R.id.time_bank_label, "field 'mLabel'");
        view = (View) finder.findRequiredView(source, R.id.time_bank_container, "field 'mContainer'");
        target.mContainer = (ViewGroup) finder.castView(view, R.id.time_bank_container, "field 'mContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set.
        target.mClock = null;
        target.mLabel = null;
        target.mContainer = null;
    }
}
