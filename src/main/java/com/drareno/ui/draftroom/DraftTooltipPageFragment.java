/*
 * Shows one tip page. newInstance stores the title and body string resource IDs in the fragment's
 * arguments, and onCreateView reads them back into the two text views of the inflated layout.
 */
package com.drareno.ui.draftroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareno.R;

/**
 * One page of the draft room tips: a title and a text.
 */
public class DraftTooltipPageFragment extends Fragment {
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_BODY = "arg_body";

    /**
     * The IDs are kept in arguments rather than in fields, so the framework can rebuild the page
     * with the same text when it recreates the fragment.
     */
    public static DraftTooltipPageFragment newInstance(@StringRes int title, @StringRes int body) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, title);
        args.putInt(ARG_BODY, body);
        DraftTooltipPageFragment fragment = new DraftTooltipPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment host; the container is only used
        // for layout parameters.
        View v = inflater.inflate(R.layout.view_draft_tooltip_page, container, false);
        ((TextView) v.findViewById(R.id.draft_tooltip_title)).setText(getArguments().getInt(ARG_TITLE));
        ((TextView) v.findViewById(R.id.draft_tooltip_body)).setText(getArguments().getInt(ARG_BODY));
        return v;
    }
}
