/*
 * Static UI helpers for error snackbars, app bar drag control, shared-element transition options,
 * slide-and-fade modals, the soft keyboard, and display strings for draft picks, elapsed time,
 * names, upcoming games and live scoring. No state is kept; each method acts only on the views or
 * context passed in. The snackbar overloads all end in the four-argument form. The GameForPeriod
 * overload without a roster position delegates to the boolean form. openModal and closeModal work
 * as a pair on one view, each cancelling the other's running animation before starting its own.
 */
package com.drareno.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.livescoring.LiveScoringPlayer;
import com.drareno.api.model.livescoring.ProGame;
import com.drareno.api.model.player.profile.GameForPeriod;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UiUtils {

    /**
     * Applies the given alpha to each view when passed to ButterKnife.apply; the index is ignored.
     */
    public static final ButterKnife.Setter<View, Float> ALPHA = (view1, value, index) -> view1.setAlpha(value);

    public static Snackbar showErrorSnackbar(View parent,
            @Nullable String message, @Nullable View.OnClickListener onTryAgainListener) {
        // Uses the localized try-again label as the action text.
        return showErrorSnackbar(parent, message, onTryAgainListener,
                parent.getContext().getString(R.string.draft_error_try_again));
    }


    public static Snackbar showErrorSnackbar(View parent,
            @Nullable String message, @Nullable View.OnClickListener onTryAgainListener,
            @Nullable String tryAgainTitle) {
        // A null or empty message falls back to the generic error text. With a listener the
        // snackbar stays until dismissed and gets an action button; without one it shows for the
        // long duration and has no action.
        Snackbar snackbar = Snackbar
                .make(parent,
                      TextUtils.isEmpty(message) ?
                              parent.getContext().getString(R.string.generic_error) :
                              message,
                      onTryAgainListener != null ? Snackbar.LENGTH_INDEFINITE : Snackbar
                              .LENGTH_LONG)
                .setActionTextColor(
                        ContextCompat.getColor(parent.getContext(), R.color.sky_blue));
        // A null title is passed through as is; the action is only added when a listener exists.
        if (onTryAgainListener != null) {
            snackbar.setAction(tryAgainTitle, onTryAgainListener);
        }
        snackbar.show();
        // Returned already shown so the caller can dismiss it.
        return snackbar;
    }

    public static Snackbar showNetworkErrorSnackbar(View parent, @Nullable View.OnClickListener onTryAgainClickListener) {
        return showErrorSnackbar(parent, parent.getContext().getString(
                R.string.draft_network_error), onTryAgainClickListener);
    }

    /**
     * The layout params must belong to a CoordinatorLayout, or the cast fails. The behavior is
     * read from them and may not be attached before the first layout, so the work is deferred
     * until the view has been laid out.
     */
    public static void enableAppBarScrolling(final AppBarLayout appBarLayout,
            final boolean enable) {
        Runnable r = () -> {
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) appBarLayout
                            .getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            if (!enable) {
                // Disabling first expands the bar with animation so it is not left collapsed, then
                // a drag callback that always refuses blocks dragging the bar itself.
                appBarLayout.setExpanded(true, true);
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                // A null callback restores the default dragging.
                behavior.setDragCallback(null);
            }

        };
        if (!ViewCompat.isLaidOut(appBarLayout)) {
            appBarLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on its first call, so the runnable runs
                            // once and not on every later layout pass.
                            appBarLayout.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                            r.run();
                        }
                    });
        } else {
            r.run();
        }
    }

    public static Bundle createSceneTransitionActivityOptions(Activity activity,
                                                              @Nullable List<Pair<View, String>> sharedElements) {
        if (sharedElements == null) {
            // A null list yields a transition with no shared elements.
            sharedElements = new ArrayList<>();
        }

        return ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity,
                        sharedElements.toArray(new Pair[sharedElements.size()]))
                .toBundle();
    }

    public static void openModal(final View view) {
        // Cancelling first fires closeModal's cancel callback, which sets the view INVISIBLE;
        // making it visible afterwards undoes that, so this order matters.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // The view starts a quarter of its height lower and fully transparent, so a 400px view
        // slides up 100px; an unmeasured view has height 0 and only fades.
        view.setTranslationY(view.getHeight() * 0.25f);
        view.setAlpha(0.0f);
        // Clearing the listener stops a listener left by closeModal from hiding the view when this
        // animation ends.
        view.animate().translationY(0.0f).alpha(1.0f).setListener(null)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(view.getResources().getInteger(R.integer.modal_up_animation_duration))
                .start();
    }

    public static void closeModal(final View view) {
        view.animate().cancel();
        // Slides down by the same quarter height and fades out over the same duration as
        // openModal.
        view.animate()
                .translationY(view.getHeight() * 0.25f)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // The view becomes INVISIBLE whether the animation finishes or is
                        // cancelled, so it keeps its layout space either way.
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.INVISIBLE);
                    }
                })
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(view.getResources().getInteger(R.integer.modal_up_animation_duration))
                .start();
    }

    public static void closeSoftKeyboard(View parent) {
        // A null view is ignored; the keyboard is hidden for the window that the view belongs to.
        if (parent != null) {
            InputMethodManager imm = (InputMethodManager)parent.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        }
    }

    public static void openSoftKeyboard(View parent) {
        if (parent != null) {
            InputMethodManager imm = (InputMethodManager)parent.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT requests the keyboard for the given view as an implicit, not forced,
            // request.
            imm.showSoftInput(parent, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static String getDraftPickString(Context context, int numberOfPicksUntilUser) {
        String result;
        // 0 gives the on-the-clock text and 1 the on-deck text; any other value, negatives
        // included, is formatted into the count message, such as 3 picks.
        if (numberOfPicksUntilUser == 0) {
            result = context.getString(R.string.draft_you_are_on_the_clock);
        } else if (numberOfPicksUntilUser == 1) {
            result = context.getString(R.string.draft_you_are_on_deck);
        } else {
            result = context.getString(R.string.draft_you_are_up_in_x_picks,
                    numberOfPicksUntilUser);
        }
        return result;
    }

    public static String formatElapsedTime(long elapsedTimeInMillis) {
        // Integer division already truncates, so the floor calls below do not change the result;
        // negative input is clamped to 0.
        long seconds = (elapsedTimeInMillis / 1000L);
        seconds = seconds < 0 ? 0 : seconds;
        String elapsedTimeString;
        // seconds
        if (seconds < 60L) {
            // Only the largest whole unit is shown, truncated: 59,999 ms gives "59s", 90,000 ms
            // gives "1m" and 7,200,000 ms gives "2h".
            elapsedTimeString = seconds + "s";
        }
        // minutes
        else if (seconds < 60L * 60) {
            int minutes = (int)Math.floor(seconds / 60L);
            elapsedTimeString = minutes + "m";
        }
        // hours
        else if (seconds < 24L * 60 * 60) {
            int hours = (int)Math.floor(seconds / (60L * 60));
            elapsedTimeString = hours + "h";
        }
        // days
        else {
            int days = (int)Math.floor(seconds / (24L * 60 * 60));
            elapsedTimeString = days + "d";
        }

        return elapsedTimeString;
    }

    public static String getFullName(String firstName, String lastName) {
        firstName = TextUtils.isEmpty(firstName) ? "" : firstName;
        lastName = TextUtils.isEmpty(lastName) ? "" : lastName;
        // Missing parts become empty but the separating space stays, so ("A", null) gives "A ".
        return String.format("%s %s", firstName, lastName);
    }

    public static String getAbbreviatedName(String firstName, String lastName) {
        String abbreviatedName;
        // When either part is missing the result is empty; otherwise only the first name's initial
        // is kept, so a first name starting with J gives "J. " followed by the last name.
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
            abbreviatedName = "";
        } else {
            abbreviatedName = String.format(Locale.getDefault(),
                    "%s. %s", firstName.charAt(0), lastName);
        }
        return abbreviatedName;
    }

    @Nullable
    public static String getNextGameString(Context context, @Nullable GameForPeriod nextGame, String proTeam) {
        // A missing game is shown as a bye week, the same as an actual bye.
        if (nextGame == null || nextGame.isByeWeek()) {
            return context.getString(R.string.league_home_lineup_pro_team_bye_week, proTeam);
        } else {
            return getNextGameString(context, nextGame.isHomeGame(), nextGame.getOpponent(),
                    nextGame.getStartTimeString(), proTeam);
        }
    }
    /**
     * Same bye-week rule; the format arguments are the roster position, pro team, opponent and
     * start time, in that order.
     */
    public static String getNextGameString(Context context, @Nullable GameForPeriod nextGame, String proTeam, String rosterPos) {
        if (nextGame == null || nextGame.isByeWeek()) {
            return context.getString(R.string.league_home_lineup_roster_pos_pro_team_bye_week,
                    rosterPos, proTeam);
        } else {
            int resourceId = nextGame.isHomeGame() ? R.string.upcoming_game_home_format_w_roster_pos : R.string.upcoming_game_away_format_w_roster_pos;
            return context.getString(resourceId, rosterPos, proTeam, nextGame.getOpponent(), nextGame.getStartTimeString());
        }
    }


    public static String getNextGameString(Context context, boolean isHomeGame, String opponent,
                                           String startTime,
                                           String proTeam) {
        int resourceId = isHomeGame ? R.string.upcoming_game_home_format : R.string.upcoming_game_away_format;
        // The format arguments are the pro team, opponent and start time, in that order.
        return context.getString(resourceId, proTeam, opponent, startTime);
    }
    /**
     * Scores are picked by the player's side: a home player gets the home score as their own and
     * the away score as the opponent's, and an away player gets the reverse.
     */
    public static String createLiveScoreTeamMatchUpString(Context context, LiveScoringPlayer player, ProGame proGame) {
        String playerTeamScore;
        if (player.isHomeGame()) {
            playerTeamScore = proGame.getHomeScore();
        } else {
            playerTeamScore = proGame.getAwayScore();
        }

        String opponentTeamScore;
        if (player.isHomeGame()) {
            opponentTeamScore = proGame.getAwayScore();
        } else {
            opponentTeamScore = proGame.getHomeScore();
        }

        // Rows are game state (row 0 for status "s", row 1 for any other status) and columns are
        // side (0 home, 1 away). An away player in a game with status "p" therefore gets row 1,
        // column 1, the away format with scores.
        int[][] resIds = {
                {
                        R.string.team_matchup_home_no_score,
                        R.string.team_matchup_away_no_score,
                },
                {
                        R.string.team_matchup_home,
                        R.string.team_matchup_away
                }
        };
        int row =
                "s".equalsIgnoreCase(proGame.getStatus()) ? 0 : 1;
        int col = player.isHomeGame() ? 0 : 1;
        int id = resIds[row][col];

        String teamMatchupString;
        // The scheduled formats take only the two team names, while the others also take both
        // scores.
        if (row == 0) {
            teamMatchupString = context.getResources().getString(id,
                    player.getProTeam(),
                    player.getOpponentTeamFromGameId());
        } else {
            teamMatchupString = context.getResources().getString(id,
                    player.getProTeam(),
                    playerTeamScore,
                    player.getOpponentTeamFromGameId(),
                    opponentTeamScore);
        }
        return teamMatchupString;
    }

    /**
     * Status matching ignores case. "s" formats startTime in milliseconds, "f" shows final, "p"
     * shows live progress, and any other status returns null.
     */
    public static String createLiveScoreGameStatusString(Context context, String gameStatus, String quarter, String timeRemaining, long startTime) {
        String gameStatusString = null;
        if ("s".equalsIgnoreCase(gameStatus)) {
            gameStatusString = TimeUtils.formatScheduledGameTime(startTime);
        } else if ("f".equalsIgnoreCase(gameStatus)) {
            gameStatusString = context.getResources().getString(R.string
                    .game_status_final);
        } else if ("p".equalsIgnoreCase(gameStatus)) {

            // A quarter that is not an integer throws NumberFormatException.
            int curQuarter = Integer.parseInt(quarter);
            // half time
            if (curQuarter == 2 && "0:00".equalsIgnoreCase(timeRemaining)) {
                gameStatusString = context.getResources().getString(R.string
                        .game_status_half_time);
                // overtime
            } else if (curQuarter > 4) {
                gameStatusString = context.getResources().getString(R.string
                        .game_status_overtime,
                        timeRemaining);
                // quarter
            } else {
                gameStatusString = context.getResources().getString(R.string
                                .game_status,
                        quarter,
                        timeRemaining);
            }
        }
        return gameStatusString;
    }
}
