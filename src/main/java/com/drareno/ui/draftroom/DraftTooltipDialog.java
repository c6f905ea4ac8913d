/*
 * Shows the draft-room tooltips as a frameless full-screen dialog holding a swipeable pager. Page
 * content comes from DraftTooltipAdapter, a circle indicator tracks the current page, and a close
 * button dismisses the dialog.
 */
package com.drareno.ui.draftroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.view.viewpagerindicator.CirclePageIndicator;

public class DraftTooltipDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the style in onCreate, before the dialog is built, so the frameless theme is
        // applied.
        setStyle(STYLE_NO_FRAME, R.style.DraftRoomTooltipDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resizes the window in onResume, once the dialog and its window exist, so the dialog
        // fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_draft_room_tooltips, container, false);

        ViewPager viewpager = (ViewPager) v.findViewById(R.id.view_pager);
        // The adapter gets the child fragment manager, which is scoped to this dialog fragment.
        viewpager.setAdapter(new DraftTooltipAdapter(getChildFragmentManager()));

        CirclePageIndicator indicator = (CirclePageIndicator) v.findViewById(R.id.indicator);
        indicator.setViewPager(viewpager);

        View close = v.findViewById(R.id.close_button);
        close.setOnClickListener(view -> dismiss());

        return v;
    }
}
