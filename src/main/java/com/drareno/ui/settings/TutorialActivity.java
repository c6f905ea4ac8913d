/*
 * Shows one tutorial section, passed in the launching intent, as a vertical list of instructions.
 * Each row has a title, joined description lines and an image loaded by Picasso. getStartIntent
 * stores the section as an extra, and onCreate reads it back. If the section is missing, onCreate
 * closes the screen. Otherwise it hands the section to TutorialAdapter and puts the section name
 * in the toolbar title.
 */
package com.drareno.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.settings.tutorials.Instruction;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.dagger.Dagger;
import com.drareno.ui.MvpActivity;
import com.squareup.picasso.Picasso;

public class TutorialActivity extends MvpActivity {

    public static final String EXTRA_SECTION = "extra_section";

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;

    TutorialAdapter mAdapter;

    public static Intent getStartIntent(Context context, TutorialSection tutorialSection) {
        Intent intent = new Intent(context, TutorialActivity.class);
        // onCreate reads this back with getParcelableExtra, so the section has to travel as a
        // Parcelable.
        intent.putExtra(EXTRA_SECTION, tutorialSection);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_simple_recycler_view);
        // Fills mToolbar and mRecyclerView, which must happen before the setup below uses them.
        ButterKnife.bind(this);
        Dagger.mainComponent().inject(this);

        TutorialSection tutorialSection = getIntent().getParcelableExtra(EXTRA_SECTION);
        if (tutorialSection == null) {
            // With no section, all the setup below is skipped and mAdapter stays null.
            finish();
        } else {
            mAdapter = new TutorialAdapter();
            mAdapter.bind(tutorialSection);

            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // setup toolbar
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The built-in title is hidden because the toolbar_title TextView inside the
                // toolbar shows the section name instead.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            TextView title = ButterKnife.findById(mToolbar, R.id.toolbar_title);
            title.setText(tutorialSection.getName());
            // The up arrow behaves exactly like the back button.
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    static class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.ViewHolder> {

        TutorialSection mTutorialSection;
        /**
         * One builder is shared by every row and cleared at the start of each bind.
         */
        StringBuilder sb = new StringBuilder();  // reuse this to build descriptions

        public void bind(TutorialSection tutorialSection) {
            mTutorialSection = tutorialSection;
        }

        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_tutorial, parent, false);
            return new ViewHolder(v);
        }

        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            Instruction instruction = mTutorialSection.getInstructions().get(position);
            sb.setLength(0);  // clear the builder

            holder.mTitle.setText(instruction.getTitle());

            for (String description : instruction.getDescription()) {
                // Example: descriptions ["Grip", "Swing"] build "Grip\nSwing\n", and trim drops
                // the final newline, giving "Grip\nSwing". An empty list gives "".
                sb.append(description).append("\n");
            }
            holder.mDescription.setText(sb.toString().trim());

            // Picasso loads the image asynchronously. A new into() call on a recycled ImageView
            // replaces any earlier request for that view.
            Picasso.with(holder.itemView.getContext())
                    .load(instruction.getImage())
                    .into(holder.mImage);
        }

        @Override public int getItemCount() {
            // Returns 0 until bind has set a section, so no row is bound before then.
            return mTutorialSection == null ? 0 : mTutorialSection.getInstructions().size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tutorial_title) TextView mTitle;
            @Bind(R.id.tutorial_description) TextView mDescription;
            @Bind(R.id.tutorial_image) ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the title, description and image views from the inflated li_tutorial row.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
