/*
 * Binds a RosterFilterView's six view fields to the children of the given source, looked up by
 * resource id, and routes taps on the search button to onPlayerSearchClicked. bind must run before
 * the target uses any of these fields. The description strings name the field, and for the search
 * button also the method, that each lookup serves. unbind clears the same six fields so the target
 * stops holding the views.
 */
package com.drareno.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class RosterFilterView$$ViewBinder<T extends RosterFilterView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each id is fetched with the required lookup and then cast to the field's declared widget
    // type; the cast names the field again.
    view = finder.findRequiredView(source, R.id.roster_filters_container, "field 'mFiltersContainer'");
    target.mFiltersContainer = finder.<LinearLayout>castView(view, R.id.roster_filters_container, "field 'mFiltersContainer'");
    view = finder.findRequiredView(source, R.id.roster_search_container, "field 'mSearchContainer'");
    target.mSearchContainer = finder.<ViewGroup>castView(view, R.id.roster_search_container, "field 'mSearchContainer'");
    // The same view feeds both the mSearchButton field and the click handler, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.roster_search_button, "field 'mSearchButton' and method 'onPlayerSearchClicked'");
    target.mSearchButton = finder.<ImageView>castView(view, R.id.roster_search_button, "field 'mSearchButton'");
    // The debouncing listener ignores taps that arrive in quick succession, so one burst of taps
    // calls onPlayerSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerSearchClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.roster_search_icon, "field 'mSearchIcon'");
    target.mSearchIcon = finder.<ImageView>castView(view, R.id.roster_search_icon, "field 'mSearchIcon'");
    view = finder.findRequiredView(source, R.id.roster_search_close_icon, "field 'mCloseIcon'");
    // mCloseIcon is declared as a plain View, so the found view is assigned without a cast.
    target.mCloseIcon = view;
    view = finder.findRequiredView(source, R.id.roster_search_field, "field 'mSearchField'");
    target.mSearchField = finder.<EditText>castView(view, R.id.roster_search_field, "field 'mSearchField'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, in the same order.
    target.mFiltersContainer = null;
    target.mSearchContainer = null;
    target.mSearchButton = null;
    target.mSearchIcon = null;
    target.mCloseIcon = null;
    target.mSearchField = null;
  }
}
