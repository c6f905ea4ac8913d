/*
 * Backs a two-page ViewPager of invite lists: page 0 shows confirmed league entries and page 1
 * shows pending invites, each a ManageInvitesPageView built once and reused. The adapter keeps its
 * own copies of the entry and invite models beside the row view models it hands to each page. Only
 * the models are written to a Bundle and read back, so after recreation the caller must pass in
 * rebuilt row view models. Removal checks the copied model list first, then updates the matching
 * page.
 */
package com.drareno.ui.league.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class ManageInvitesPagerAdapter extends PagerAdapter {

    /**
     * Bundle keys under which onSaveInstanceState stores the model lists and the constructor reads
     * them back.
     */
    public static final String STATE_ENTRIES = "state_entries";
    public static final String STATE_INVITES = "state_invites";

    /**
     * These are ArrayList rather than List because Bundle.putParcelableArrayList takes an
     * ArrayList.
     */
    private ArrayList<LeagueEntryModel> entries = new ArrayList<>();
    private ArrayList<LeagueInviteModel> invites = new ArrayList<>();

    /**
     * The order matters: the code below addresses confirmed content at index 0 and pending content
     * at index 1, and titles follows the same order.
     */
    public List<ManageInvitesPageView> pages = new ArrayList<>();
    List<String> titles;

    public ManageInvitesPagerAdapter(Context context, Bundle savedState, OnInviteOptionsClickedListener onInviteOptionsClickedListener,
                                     List<BaseRecyclerViewModel> confirmedInvitesRecyclerViewModels, List<BaseRecyclerViewModel> pendingInvitesRecyclerViewModels) {
        pages.add(new ManageInvitesPageView(context));
        pages.add(new ManageInvitesPageView(context));

        titles = new ArrayList<>();
        titles.add(context.getString(R.string.league_invites_confirmed_tab));
        titles.add(context.getString(R.string.league_invites_invites_tab));


        for(ManageInvitesPageView page : pages)
            page.setOnInviteOptionsClickedListener(onInviteOptionsClickedListener);

        // A non-null bundle is expected to hold both keys as written by onSaveInstanceState, and
        // the view models passed in should describe the same restored lists.
        if(savedState != null) {
            setConfirmedInvites(savedState.getParcelableArrayList(STATE_ENTRIES), confirmedInvitesRecyclerViewModels);
            setPendingInvites(savedState.getParcelableArrayList(STATE_INVITES), pendingInvitesRecyclerViewModels);
        }
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelableArrayList(STATE_ENTRIES, entries);
        savedInstanceState.putParcelableArrayList(STATE_INVITES, invites);
    }

    public void removeConfirmedInvite(LeagueEntryModel entryModel) {
        // List.remove matches by equals and returns false when nothing matches, so a repeated or
        // unknown removal leaves the page untouched.
        if(entries.remove(entryModel)) {
            pages.get(0).removeConfirmedInvite(entryModel);
        }
    }

    public void removePendingInvite(LeagueInviteModel inviteModel) {
        if(invites.remove(inviteModel)) {
            pages.get(1).removePendingInvite(inviteModel);
        }
    }

    public void setConfirmedInvites(List<LeagueEntryModel> entries, List<BaseRecyclerViewModel> recyclerViewModels) {
        this.entries.clear();
        // Copies into the field instead of keeping the caller's list; the parameter shadows the
        // field, hence this.
        this.entries.addAll(entries);

        pages.get(0).setContent(recyclerViewModels);
    }

    public void setPendingInvites(List<LeagueInviteModel> invites, List<BaseRecyclerViewModel> recyclerViewModels) {
        this.invites.clear();
        this.invites.addAll(invites);

        pages.get(1).setContent(recyclerViewModels);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // The page view itself is returned as the item key, which is why isViewFromObject can
        // compare by identity.
        collection.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // This only detaches the view; it stays in pages with its content and is re-added on the
        // next instantiateItem.
        collection.removeView(pages.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
