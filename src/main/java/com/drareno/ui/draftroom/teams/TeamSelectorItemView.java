/*
 * A list item for one team in the draft room. It inflates its layout, binds the name, position
 * progress bar and status icon, and outlines itself with a notched turn-indicator shape while the
 * team is on the clock. setContent maps a TeamStateModel onto the children: text colour, dimming
 * for skipped rounds, the status icon with a matching indicator colour, and the bar's counts for
 * the filtered position. It also stores the turn and direction flags that onDraw reads on the next
 * draw.
 */
package com.drareno.ui.draftroom.teams;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.SegmentedProgressBar;

public class TeamSelectorItemView extends FrameLayout {

    private static final int TURN_INDICATOR_HORIZONTAL_INSET = 5;

    @Bind(R.id.draft_team_item_name) TextView name;
    @Bind(R.id.draft_team_item_positions_indicator) SegmentedProgressBar positionsFilledIndicator;
    @Bind(R.id.draft_team_item_status_icon) ImageView statusIcon;

    /**
     * Reused on every draw and reset before each use.
     */
    Matrix turnIndicatorScaleMatrix;

    // Turn indicator paints
    private Paint turnIndicatorPaint;
    private Path turnIndicatorPath;
    private Paint turnIndicatorFillPaint;

    private int turnIndicatorStrokeWidth;
    private boolean isTakingTurn;
    private boolean isSnakingUp;

    public TeamSelectorItemView(Context context) {
        super(context);
        turnIndicatorScaleMatrix = new Matrix();
        init();
    }

    public TeamSelectorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        turnIndicatorScaleMatrix = new Matrix();
        init();
    }

    public TeamSelectorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        turnIndicatorScaleMatrix = new Matrix();
        init();
    }

    public TeamSelectorItemView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        turnIndicatorScaleMatrix = new Matrix();
        init();
    }

    private void init() {
        // Inflating with attachToRoot true adds the layout's children directly to this view.
        // ButterKnife.bind then fills the @Bind fields, so both must run before setContent touches
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.li_draft_team, this, true);
        ButterKnife.bind(this);
        // Without this the ViewGroup skips onDraw and the turn indicator never appears.
        setWillNotDraw(false);

        turnIndicatorPath = new Path();
        turnIndicatorPaint = new Paint();
        turnIndicatorFillPaint = new Paint();

        turnIndicatorFillPaint.setStyle(Paint.Style.FILL);
        turnIndicatorFillPaint.setColor(
                ContextCompat.getColor(getContext(), R.color.translucent_white));

        turnIndicatorPaint.setStyle(Paint.Style.STROKE);
        turnIndicatorPaint.setAntiAlias(true);
        turnIndicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.azure));
        // Kept as an int because drawTurnIndicator also uses it to shrink the path so the stroke
        // fits inside the view.
        turnIndicatorStrokeWidth = getResources().getDimensionPixelSize(R.dimen.button_stroke);
        turnIndicatorPaint.setStrokeWidth(turnIndicatorStrokeWidth);
    }

    public void setContent(@NonNull TeamStateModel teamState, @Nullable String positionFilter, boolean isSnakingUp) {
        name.setText(teamState.shortName);

        if (teamState.onTheClock) {
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.azure));
        }

        isTakingTurn = teamState.onTheClock;

        this.isSnakingUp = isSnakingUp;

        // setAlpha dims the whole item, children and turn indicator included, for a team that
        // skips this round.
        if (teamState.skipsRound) {
            setAlpha(0.3f);
        } else {
            setAlpha(1f);
        }

        // The combined auto-draft-and-user case is tested first so it gets its own icon. Any
        // auto-draft team gets a red indicator, a user-only team green, and the rest azure.
        // INVISIBLE still keeps the icon's space in the layout.
        if (teamState.autoDraft && teamState.isUser) {
            statusIcon.setVisibility(VISIBLE);
            statusIcon.setImageResource(R.drawable.draftroom_user_status_icon_auto_draft);
            turnIndicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.bright_red));
        } else if (teamState.autoDraft) {
            statusIcon.setVisibility(VISIBLE);
            statusIcon.setImageResource(R.drawable.ic_auto_draft_status);
            turnIndicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.bright_red));
        } else if (teamState.isUser) {
            statusIcon.setVisibility(VISIBLE);
            statusIcon.setImageResource(R.drawable.draftroom_user_status_icon_normal);
            turnIndicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.bright_green));
        } else {
            statusIcon.setVisibility(INVISIBLE);
            turnIndicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.azure));
        }

        // Check content for progress bar
        if (!TextUtils.isEmpty(positionFilter) && !teamState.positions.isEmpty()
                && !teamState.positionLimits.isEmpty() && !teamState.positionsFilled.isEmpty()) {
            // The filter is looked up in positions, and its index is used to read positionsFilled
            // and positionLimits, which treats the three lists as parallel. For example, positions
            // [QB, WR] with filter WR reads index 1 from both count lists.
            if (teamState.positions.indexOf(positionFilter) != -1) {
                positionsFilledIndicator.setVisibility(VISIBLE);
                final int positionIndex = teamState.positions.indexOf(positionFilter);
                positionsFilledIndicator.setProgress(
                        teamState.positionsFilled.get(positionIndex),
                        teamState.positionLimits.get(positionIndex));
            } else {
                // GONE hides the bar when the team has no such position and frees its layout
                // space.
                positionsFilledIndicator.setVisibility(GONE);
            }
        } else {
            positionsFilledIndicator.setVisibility(GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reads the flag stored by the last setContent call.
        if (isTakingTurn) {
            drawTurnIndicator(canvas);
        }
    }

    private void drawTurnIndicator(Canvas canvas) {

        turnIndicatorScaleMatrix.reset();
        // Scales about the centre: x by (w - stroke - 10) / w, so 200 px wide with a 4 px stroke
        // gives 186 / 200 = 0.93. y uses (h - stroke) / h, and the negative sign flips the shape
        // vertically when snaking up.
        turnIndicatorScaleMatrix.setScale(
                (float) (getWidth() - turnIndicatorStrokeWidth - 10) / (float) getWidth(),
                (isSnakingUp ? -1 : 1) * (float) (getHeight() - turnIndicatorStrokeWidth) / (float) getHeight(),
                getWidth() / 2,
                getHeight() / 2);

        turnIndicatorPath.reset();
        // The path traces a band from the top-right corner, down the right edge to half_margin
        // above the bottom, to the bottom centre, and up to the top-left. It then dips to
        // half_margin below the top centre and returns, giving a chevron pointing down, or up once
        // flipped.
        turnIndicatorPath.moveTo(getWidth(), 0);
        turnIndicatorPath.lineTo(getWidth(),
                getHeight() - getResources().getDimensionPixelSize(R.dimen.half_margin));
        turnIndicatorPath.lineTo(getWidth() / 2, getHeight());
        turnIndicatorPath.lineTo(0, getHeight() - getResources().getDimensionPixelSize(R.dimen.half_margin));
        turnIndicatorPath.lineTo(0, 0);
        turnIndicatorPath.lineTo(getWidth() / 2, getResources().getDimensionPixelSize(R.dimen.half_margin));
        turnIndicatorPath.lineTo(getWidth(), 0);
        turnIndicatorPath.close();
        // The path is rebuilt from scratch each draw, so applying the matrix here never compounds
        // across frames.
        turnIndicatorPath.transform(turnIndicatorScaleMatrix);
        // The translucent fill is painted first so the coloured stroke stays on top of it.
        canvas.drawPath(turnIndicatorPath, turnIndicatorFillPaint);
        canvas.drawPath(turnIndicatorPath, turnIndicatorPaint);
    }
}
