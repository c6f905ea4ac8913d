/*
 * A header widget that shows one player's photo, name, next-game line, position, team, jersey
 * number, season rank, point figures and injury status. Every constructor funnels into init. init
 * inflates the layout, binds the views and, only in the layout editor, fills them with sample
 * values. bind then fills them from a PlayerProfileModel, loading the photo asynchronously through
 * Picasso.
 */
package com.drareno.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.Bio;
import com.drareno.api.model.player.profile.GameForPeriod;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.util.StatUtils;
import com.drareno.util.TimeUtils;
import com.squareup.picasso.Picasso;

import java.util.Locale;

@SuppressLint("SetTextI18n")
public class PlayerProfileHeaderView extends FrameLayout {

  @Bind(R.id.player_photo) AppCompatImageView mPlayerPhoto;

  @Bind(R.id.player_first_name) TextView mPlayerFirstName;
  @Bind(R.id.player_last_name) TextView mPlayerLastName;
  @Bind(R.id.player_next_game) TextView mPlayerNextGame;
  @Bind(R.id.player_position) TextView mPlayerPosition;
  @Bind(R.id.player_team) TextView mPlayerTeam;
  @Bind(R.id.player_number) TextView mPlayerNumber;
  @Bind(R.id.player_injury_status) TextView mPlayerInjuryStatus;
  @Bind(R.id.player_rank) TextView mPlayerRank;
  @Bind(R.id.player_fppg) TextView mPlayerFppg;
  @Bind(R.id.player_proj_pts) TextView mPlayerProjPts;

  public PlayerProfileHeaderView(Context context) {
    super(context);
    init();
  }

  public PlayerProfileHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PlayerProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public PlayerProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.widget_player_profile_header, this);
    ButterKnife.bind(this);

    // isInEditMode is true only in the layout editor preview, so the sample values never appear in
    // the running app.
    if (isInEditMode()) {
      mPlayerPhoto.setImageResource(R.drawable.test_player_headshot_gray_marqueis);
      mPlayerFirstName.setText("Alfred");
      mPlayerLastName.setText("Morris");
      mPlayerNextGame.setText("next game | cin 1:00pm");
      mPlayerPosition.setText("rb");
      mPlayerTeam.setText("dal");
      mPlayerNumber.setText("#66");
      mPlayerRank.setText("9");
      mPlayerFppg.setText("21.2");
      mPlayerProjPts.setText("18.4");
    }

    // The injury label starts hidden. bind shows it only when the model carries a non-empty
    // status.
    mPlayerInjuryStatus.setVisibility(View.INVISIBLE);
  }

  public void bind(@NonNull PlayerProfileModel data) {
    Picasso.with(getContext())
      .load(data.getBio().getPhoto())
      .into(mPlayerPhoto);

    mPlayerFirstName.setText(data.getBio().getFirstName());
    mPlayerLastName.setText(data.getBio().getLastName());

    // On a bye week the line is just the bye-week string. Otherwise it is built from the next
    // game, followed by the bye-week list.
    if (data.isOnByeWeek()) {
      mPlayerNextGame.setText(getResources().getString(R.string.player_on_bye_week));
    } else {
      StringBuilder builder = new StringBuilder();
      Bio playerBio = data.getBio();
      GameForPeriod nextGame = playerBio.getNextGame();
      String gameLocation;
      // Away games use the "at" string as the location word, and home games use the "vs" string.
      if (!nextGame.isHomeGame()) {
        gameLocation = getResources().getString(R.string.player_at);
      } else {
        gameLocation = getResources().getString(R.string.player_vs);
      }
      // The start time is multiplied by 1000: it is treated as seconds and converted to
      // milliseconds for the formatter.
      String gameStartTime = TimeUtils.formatScheduledGameTime(nextGame.getStartTime() * 1000L);
      String title = getResources()
        .getString(R.string.player_profile_next_game,
                   gameLocation,
                   nextGame.getOpponent(),
                   gameStartTime.toUpperCase(Locale.ENGLISH));
      builder.append(title);

      // This appends the bye weeks as a comma list. For example, weeks 6 and 11 produce the bye
      // string, a space, then "6,11," and the trailing comma is removed afterwards.
      if (!playerBio.getByeWeeks().isEmpty()) {
        // The separator is added only when the title produced text, so the line never starts with
        // " | ".
        if (builder.length() > 0) {
          builder.append(" | ");
        }
        builder.append(getResources().getString(R.string.player_bye)).append(" ");
        for (Long byeWeek : playerBio.getByeWeeks()) {
          builder.append(byeWeek).append(",");
        }
        // The list is non-empty in this branch, so the last character is always the loop's
        // trailing comma.
        builder.deleteCharAt(builder.length() - 1);
      }

      mPlayerNextGame.setText(builder.toString());
    }

    mPlayerPosition.setText(data.getBio().getPosition());
    mPlayerTeam.setText(data.getBio().getProTeam());
    // A null or empty jersey shows the no-jersey string instead of formatting an empty number.
    if (TextUtils.isEmpty(data.getBio().getJersey())) {
      mPlayerNumber.setText(getContext().getString(R.string.player_profile_no_jersey));

    } else {
      mPlayerNumber.setText(getContext().getString(R.string.player_profile_jersey, data.getBio().getJersey()));
    }

    // The rank goes through filterEmptyStat, and the two point totals go through formatDouble.
    mPlayerRank.setText(StatUtils.filterEmptyStat(data.getYtdRank()));
    mPlayerFppg.setText(StatUtils.formatDouble(data.getYtdFPTS()));
    mPlayerProjPts.setText(StatUtils.formatDouble(data.getProjectedFPTS()));

    String injuryStatus = data.getInjury().getStatus();
    // The label is shown again only for a non-empty status, so binding a later model without one
    // hides it.
    if (TextUtils.isEmpty(injuryStatus)) {
      mPlayerInjuryStatus.setVisibility(View.INVISIBLE);
    } else {
      mPlayerInjuryStatus.setVisibility(View.VISIBLE);
      mPlayerInjuryStatus.setText(injuryStatus);
    }

  }
}
