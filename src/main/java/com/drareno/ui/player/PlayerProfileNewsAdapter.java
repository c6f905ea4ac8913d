/*
 * A RecyclerView adapter listing a player's news updates. Each row shows a title, author,
 * expandable text and elapsed time. bind takes the update list from the model, resets the
 * per-position expand state and refreshes the list. Each row reads that list and the shared
 * SparseBooleanArray, which the ExpandableTextView reads and writes keyed by adapter position.
 */
package com.drareno.ui.player;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.api.model.player.profile.Update;
import com.drareno.util.StatUtils;
import com.drareno.util.UiUtils;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.List;

class PlayerProfileNewsAdapter extends RecyclerView.Adapter<PlayerProfileNewsAdapter.ViewHolder>
  implements PlayerModelBinder {

  /**
   * This is shared by every row and keyed by position, so a row's expanded state survives view
   * recycling. Its entries are only meaningful for the current mUpdates.
   */
  SparseBooleanArray mCollapsedStatus;
  List<Update> mUpdates;

  public PlayerProfileNewsAdapter() {
    mCollapsedStatus = new SparseBooleanArray();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.li_player_profile_news_item, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(mUpdates.get(position), mCollapsedStatus, position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, which lets the feed view show its empty message. The list
    // is null before the first bind, when bound with null, or when the model has no updates.
    return mUpdates == null ? 0 : mUpdates.size();
  }

  @Override
  public void bind(PlayerProfileModel data) {
    mUpdates = (data != null) ? data.getUpdates() : null;
    // Clearing is needed because old positions would otherwise apply their expand state to
    // different updates.
    mCollapsedStatus.clear();
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.player_profile_news_title) TextView mNewsTitle;
    @Bind(R.id.player_profile_news_author) TextView mAuthor;
    @Bind(R.id.expand_text_view) ExpandableTextView mNewsText;
    @Bind(R.id.player_profile_news_timestamp) TextView mTimestamp;


    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(Update update, SparseBooleanArray collapsedStatus, int position) {
      mNewsTitle.setText(update.getTitle());
      mNewsText.setText(update.getNews(), collapsedStatus, position);
      // The names are joined with a space and trimmed. An author whose first and last names are
      // both empty strings becomes "", which then goes through filterEmptyStat.
      String author = update.getAuthor().getFirstName() + " " + update.getAuthor().getLastName();
      mAuthor.setText(StatUtils.filterEmptyStat(author.trim()));
      // The timestamp is in seconds. For example, an update posted 90 seconds ago gives a diff of
      // 90000 ms, which is passed to formatElapsedTime.
      long diff = System.currentTimeMillis() - (update.getTimestamp() * 1000L);
      mTimestamp.setText(UiUtils.formatElapsedTime(diff));
    }
  }
}
