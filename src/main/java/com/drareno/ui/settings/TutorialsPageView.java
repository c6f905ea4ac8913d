/*
 * Shows a settings model's tutorial sections as a scrolling list inside a pager page, or a message
 * when there are none. The constructor inflates the layout, binds the views and wires up a
 * TutorialsAdapter. bind then picks which of the two views is visible and hands the tutorials to
 * the adapter, which refreshes the list. Each row keeps the section it last displayed. A tap on a
 * row with instructions starts TutorialActivity for that section and then calls the transition
 * listener passed in at construction.
 */
package com.drareno.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.settings.SettingsModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.api.model.settings.tutorials.Tutorials;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.view.DMViewPagerPageView;
import com.squareup.picasso.Picasso;

@SuppressLint("ViewConstructor")
public class TutorialsPageView extends DMViewPagerPageView<SettingsModel> {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_view)
    TextView mEmptyView;

    private TutorialsAdapter mAdapter;

    public TutorialsPageView(Context context, SettingsActivity.SlideActivityTransitionListener slideActivityTransitionListener) {
        super(context, R.string.tutorials);
        // Inflating into this view must come before ButterKnife.bind, because the binder looks up
        // recycler_view and empty_view inside this view and fails if either is missing.
        LayoutInflater.from(getContext()).inflate(R.layout.view_merge_recyclerview_w_empty_view, this);
        ButterKnife.bind(this);

        centerViewInParent(mEmptyView, this);
        mEmptyView.setText(getResources().getString(R.string.no_tutorials_available));

        mAdapter = new TutorialsAdapter(slideActivityTransitionListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.list_divider), false,
                true));

    }

    @Override
    public void bind(SettingsModel model) {
        // INVISIBLE rather than GONE hides a view but keeps its space in the layout.
        if (model.hasTutorials()) {
            mRecyclerView.setVisibility(VISIBLE);
            mEmptyView.setVisibility(INVISIBLE);
            mAdapter.bind(model.tutorials);
        } else {
            mRecyclerView.setVisibility(INVISIBLE);
            mEmptyView.setVisibility(VISIBLE);
        }
    }

    static class TutorialsAdapter extends RecyclerView.Adapter<TutorialsAdapter.ViewHolder> {
        private Tutorials mTutorials;
        private SettingsActivity.SlideActivityTransitionListener mSlideActivityTransitionListener;

        public TutorialsAdapter(SettingsActivity.SlideActivityTransitionListener slideActivityTransitionListener) {
            mSlideActivityTransitionListener = slideActivityTransitionListener;
        }

        public void bind(Tutorials tutorials) {
            // Replacing the whole data set is signalled with notifyDataSetChanged, so every
            // visible row is rebound.
            mTutorials = tutorials;
            notifyDataSetChanged();
        }

        @Override
        public TutorialsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.li_settings_tutorial, parent, false);

            return new TutorialsAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TutorialsAdapter.ViewHolder holder, int position) {
            // position indexes getTutorialSections() directly. getItemCount returns 0 while the
            // tutorials or their section list are null, so this line is not reached in that state.
            TutorialSection tutorialSection = mTutorials.getTutorialSections().get(position);
            holder.text.setText(tutorialSection.getName());
            // The section is stored on the holder because holders are recycled. Each bind
            // overwrites it, so onClick uses the section currently shown in that row.
            holder.tutorialSection = tutorialSection;
            // Picasso shows default_tutorial_icon until the image from getImages().getAndroid()
            // loads, and resizes it to tutorial_icons_size for both width and height, giving a
            // square icon.
            Picasso.with(holder.itemView.getContext()).load(tutorialSection.getImages()
                    .getAndroid())
                    .placeholder(R.drawable.default_tutorial_icon)
                    .resizeDimen(R.dimen.tutorial_icons_size,R.dimen.tutorial_icons_size)
                    .into(holder.icon);
        }

        @Override
        public int getItemCount() {
            return (mTutorials != null && mTutorials.getTutorialSections() != null) ?
                    mTutorials.getTutorialSections().size() : 0;
        }

        /**
         * Declared as an inner class so onClick can reach the adapter's transition listener.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.text)
            TextView text;

            TutorialSection tutorialSection;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.container)
            void onClick() {
                // Taps on a section whose instruction list is null or empty do nothing. Otherwise
                // the tutorial screen is started first and the listener is notified afterwards.
                if(tutorialSection.getInstructions() != null && !tutorialSection.getInstructions().isEmpty()) {

                    Intent startIntent = TutorialActivity.getStartIntent(itemView.getContext(),
                        tutorialSection);
                    itemView.getContext().startActivity(startIntent);

                    mSlideActivityTransitionListener.slideInOut();
                }
            }
        }
    }

}
