/*
 * Empty-state frame that inflates its own layout and finds its text view through ButterKnife. Its
 * text comes from an XML attribute and can be changed later through setEmptyText.
 */
package com.drareno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

/**
 *
 * Simply display some text with a specific layout
 */
public class DMEmptyView extends FrameLayout {

    @Bind(R.id.empty_view_text) TextView text;

    public DMEmptyView(Context context) {
        // Each shorter constructor passes null or zero defaults down, so all setup lives in the
        // four-argument constructor.
        this(context, null);
    }

    public DMEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DMEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DMEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // With attachToRoot true the inflated views become children of this frame; this must
        // happen before binding so the text view can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_empty_view, this, true);

        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DMEmptyView,
                0, 0);

        try {
            // If attribute 0 is absent, getString returns null, and TextView shows null as empty
            // text.
            String textValue = a.getString(0);
            text.setText(textValue);
        } finally {
            a.recycle();
        }
    }

    public void setEmptyText(String newText) {
        this.text.setText(newText);
    }
}
