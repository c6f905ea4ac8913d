/*
 * Shows one page of contest details as a full-size vertical RecyclerView built in code rather than
 * from a layout. getFragment packs the header/detail pairs into the argument bundle, and
 * onCreateView reads them back into a DetailsListAdapter that feeds both the list and the
 * StickyHeaderDecoration.
 */
package com.drareno.ui.league.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.drareno.ui.league.details.recycler.DetailsListAdapter;

import java.util.ArrayList;

/**
 * One contest details page: its rows in a list, grouped under sticky headers.
 */
public class ContestDetailsListFragment extends Fragment {
    private static final String ARGS_DETAILS = "args_details";

    /**
     * The list travels in the arguments rather than in a field, so the framework hands it back
     * when it recreates the fragment.
     */
    public static Fragment getFragment(ArrayList<HeaderContestDetailPair> details) {
        Fragment fragment = new ContestDetailsListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_DETAILS, details);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        DetailsListAdapter adapter = new DetailsListAdapter(
                getArguments().<HeaderContestDetailPair>getParcelableArrayList(ARGS_DETAILS));
        recyclerView.setAdapter(adapter);
        // The decoration gets the same adapter, so the headers it pins come from the rows on
        // screen.
        recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));
        return recyclerView;
    }
}
