/*
 * Draws a horizontal football drive chart: a team label column at each end, yard lines every five
 * yards between them, "20" and "50" marks, and a bottom bar whose length is the ball's distance
 * from the possessing team's own goal line. Callers set the abbreviations with setTeamLabels, then
 * pass a possession team and a position string such as "ABC 37" to updateFieldState. That method
 * parses the string into mFieldState and mFieldPosition and invalidates. onDraw reads those fields
 * to pick colors, the drive direction and which end gets the filled pointed indicator. Every
 * drawing step shares one Paint and one Path, so each step sets its own color and stroke first.
 */
package com.drareno.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.drareno.R;

public class DriveChartView extends View {

    private static final String TAG = DriveChartView.class.getSimpleName();

    /**
     * Used wherever a team label is null or empty; spaces are not word characters, so this never
     * equals a possession team accepted by updateFieldState.
     */
    private static final String EMPTY_TEAM_ABBRV = "   ";

    /**
     * NONE hides the drive bar and outlines both label boxes; REDZONE and ON_FIELD mean the player
     * team has the ball (REDZONE when it is within 20 yards of the opponent's goal line);
     * OFF_FIELD means the opponent has it.
     */
    public static final int FIELD_STATE_NONE = 0;
    public static final int FIELD_STATE_REDZONE = 1;
    public static final int FIELD_STATE_ON_FIELD = 2;
    public static final int FIELD_STATE_OFF_FIELD = 3;

    private float mTeamLabelOuterPadding;
    private float mTeamLabelInnerPadding;
    private float mFiveYardLineHeight;
    private float mTenYardLineHeight;
    /**
     * Height of the glyph bounds of "A", used as the label text height for the indicator boxes and
     * for the minimum measured height.
     */
    int mTextLabelHeight;
    private float mYardLineLabelPadding;
    private float mTeamLabelBottomPadding;



    /**
     * Its measured width reserves the label column at each end (default "WWW"), so the field keeps
     * the same span whatever labels are set.
     */
    private String mLargestLabel;

    /**
     * Ball position in yards from the possessing team's own goal line, after calcFieldPosition;
     * onDraw multiplies it by one yard's width to size the drive bar.
     */
    private long mFieldPosition;

    /**
     * Reset and refilled by drawActiveTeamIndicator on each call, so onDraw never allocates a
     * Path.
     */
    Path mPath;
    private Paint mPaint;
    private int mTextSize;

    private float mYardLineStroke;
    private float mDriveStroke;
    private float mInactiveIndicatorStroke;

    private int mFieldState = FIELD_STATE_NONE;
    float mTeamLabelMaxWidth;

    private String mPlayerTeamLabel;
    private String mOpponentTeamLabel;

    private String mTwentyYardText;
    private String mFiftyYardText;

    private int mYardLineColor;
    private int mYardLineTextColor;
    private int mDefaultTeamLabelColor;
    private int mActiveTeamTextColor;
    private int mRedZoneColor;
    private int mOnTheFieldColor;
    private int mOffTheFieldColor;

    private String mTeamForFieldPosition;
    /**
     * isYardLineActive compares this with both labels to decide which goal line the active yard
     * lines count from.
     */
    private String mPossessionTeam;

    private final String DEFAULT_20_YARD_TEXT = "20";
    private final String DEFAULT_50_YARD_TEXT = "50";
    private final String DEFAULT_LARGEST_LABEL = "WWW";

    public DriveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPath = new Path();
        init(context, attrs);
    }

    /**
     * Reads styled attributes by their index in R.styleable.DriveChartView, each dimension falling
     * back to a dimen resource. It then fills defaults for empty text, loads the colors and builds
     * the shared Paint. Text metrics are measured last because they depend on the text size and
     * typeface set just before.
     */
    private void init(Context context, AttributeSet attrs) {
        String fontName = null;
        // Without XML attributes only the state, the two strokes and the text size are set here.
        if (attrs == null) {
            setFieldState(FIELD_STATE_NONE);
            mYardLineStroke = getResources().getDimensionPixelSize(R.dimen.drive_chart_default_yardline_stroke);
            mDriveStroke = getResources().getDimensionPixelSize(R.dimen.drive_chart_default_drive_stroke);
            mTextSize = getResources().getDimensionPixelSize(R.dimen.drive_chart_default_font_size);
        } else {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.DriveChartView,
                    0, 0);
            try {
                fontName = a.getString(0);
                mTextSize = a.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_font_size));
                mYardLineStroke = a.getDimensionPixelSize(2, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_yardline_stroke));
                mDriveStroke = a.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_drive_stroke));
                mInactiveIndicatorStroke = a.getDimensionPixelSize(4, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_inactive_indicator_stroke));
                mTeamLabelBottomPadding = a.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_team_label_bottom_padding));
                mTeamLabelInnerPadding = a.getDimensionPixelSize(7, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_team_label_inner_padding));
                mTeamLabelOuterPadding = a.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_team_label_outer_padding));
                mFiveYardLineHeight = a.getDimensionPixelSize(8, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_five_yard_line_height));
                mTenYardLineHeight = a.getDimensionPixelSize(9, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_ten_yard_line_height));
                mYardLineLabelPadding = a.getDimensionPixelSize(10, getResources().getDimensionPixelSize(R.dimen.drive_chart_default_yardline_label_padding));
                mTwentyYardText = a.getString(11);
                mFiftyYardText = a.getString(12);
                mFieldState = a.getInteger(14, FIELD_STATE_NONE);
                mPlayerTeamLabel = a.getString(15);
                mOpponentTeamLabel = a.getString(16);
                // The possession team is read before the position text because setFieldPosition
                // passes it to calcFieldPosition to orient the yard number.
                mPossessionTeam = a.getString(18);
                mLargestLabel = a.getString(19);
                String teamPosition = a.getString(17);
                setFieldPosition(teamPosition);
            } finally {
                // The TypedArray must be recycled once read; the finally block does so even if a
                // lookup throws.
                a.recycle();
            }
        }

        // Apply defaults to any text fields
        if (TextUtils.isEmpty(fontName)) fontName = context.getString(R.string.default_drive_chart_font);
        // Filling empty labels here keeps measureText in onDraw and equals in isYardLineActive
        // from ever receiving null.
        if (TextUtils.isEmpty(mPlayerTeamLabel)) mPlayerTeamLabel = EMPTY_TEAM_ABBRV;
        if (TextUtils.isEmpty(mOpponentTeamLabel)) mOpponentTeamLabel = EMPTY_TEAM_ABBRV;
        if (TextUtils.isEmpty(mTwentyYardText)) mTwentyYardText = DEFAULT_20_YARD_TEXT;
        if (TextUtils.isEmpty(mFiftyYardText)) mFiftyYardText = DEFAULT_50_YARD_TEXT;
        if (TextUtils.isEmpty(mLargestLabel)) mLargestLabel = DEFAULT_LARGEST_LABEL;

        mYardLineColor = ContextCompat.getColor(context, R.color.cloudy_blue);
        mYardLineTextColor = ContextCompat.getColor(context, R.color.cool_grey);
        mDefaultTeamLabelColor = ContextCompat.getColor(context, R.color.cool_grey);
        mActiveTeamTextColor = ContextCompat.getColor(context, R.color.white);
        mRedZoneColor = ContextCompat.getColor(context, R.color.tomato_red);
        mOnTheFieldColor = ContextCompat.getColor(context, R.color.highlighter_green);
        mOffTheFieldColor = ContextCompat.getColor(context, R.color.slate_grey);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setTextSize(mTextSize);

        if (context.getAssets() != null) {
            Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);
            mPaint.setTypeface(font);
        }

        if(isInEditMode()) {
        }

        // Measured after setTextSize and setTypeface so the metrics match the font actually drawn.
        Rect bounds = new Rect();
        mPaint.getTextBounds("A", 0, 1, bounds);
        mTextLabelHeight = bounds.height();
        mTeamLabelMaxWidth = mPaint.measureText(mLargestLabel);
    }

    /**
     * Recomputes the layout from the current size on every pass. Each end column is the label
     * width plus both paddings, and the field between firstYardLineX and lastYardLineX is split
     * into 20 gaps. It draws yard lines, drive bar, yard labels, possession indicators, then team
     * labels, which must come last so the text lies over any filled indicator.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float w = getWidth();
        float h = getHeight();

        float playerTeamTextWidth = mPaint.measureText(mPlayerTeamLabel);
        float opponentTeamTextWidth = mPaint.measureText(mOpponentTeamLabel);

        // Labels narrower than the column are centered in it: a 30 px column and a 24 px label
        // give an offset of 3 px; wider labels get no offset and start at the column edge.
        float playerTeamOffsetCenter = 0;
        if(playerTeamTextWidth < mTeamLabelMaxWidth) {
            playerTeamOffsetCenter = (mTeamLabelMaxWidth - playerTeamTextWidth)/2;
        }

        float opponentTeamOffsetCenter = 0;
        if(opponentTeamTextWidth < mTeamLabelMaxWidth) {
            opponentTeamOffsetCenter = (mTeamLabelMaxWidth - opponentTeamTextWidth)/2;
        }

        float leftTextStart = mTeamLabelOuterPadding + playerTeamOffsetCenter;
        // The right column starts at the width minus the outer padding and the column width,
        // mirroring the left one.
        float rightTextX = w - mTeamLabelOuterPadding - mTeamLabelMaxWidth + opponentTeamOffsetCenter;
        // Baseline of both labels; the indicator boxes reach one bottom padding above the text
        // height, so the text sits between equal paddings.
        float teamLabelTextY = h - mTeamLabelBottomPadding - 1;
        float firstYardLineX = mTeamLabelOuterPadding + mTeamLabelInnerPadding + mTeamLabelMaxWidth;
        float lastYardLineX = getWidth() - (mTeamLabelOuterPadding + mTeamLabelInnerPadding + mTeamLabelMaxWidth);
        // The 100 yards between the end lines form 20 gaps, so deltaYardLineX is 5 yards and
        // deltaFiveYardX one yard; a 400 px field gives 20 px gaps and 4 px yards.
        float deltaYardLineX = (lastYardLineX - firstYardLineX) / 20;
        float deltaFiveYardX = deltaYardLineX / 5;
        float midField = w / 2;
        float leftTwentyX = 0;
        float midFiftyX = 0;
        float rightTwentyX = 0;
        // Half the text width, less one pixel, is subtracted from a line's x so the label is
        // centered over that line.
        float twentyTextOffset = mPaint.measureText(mTwentyYardText) / 2 - 1;
        float fiftyTextOffset = mPaint.measureText(mFiftyYardText) / 2 - 1;
        // Yard labels sit mYardLineLabelPadding above the tops of the tall lines.
        float yardLineTextY = h - mTenYardLineHeight - mYardLineLabelPadding;

        mPaint.setColor(mYardLineColor);
        mPaint.setStrokeWidth(mYardLineStroke);

        // Color for yard lines inside the drive; with FIELD_STATE_NONE it stays the plain yard
        // line color.
        int activeYardLineColor = mYardLineColor;
        switch (mFieldState) {
            case FIELD_STATE_REDZONE:
                activeYardLineColor = mRedZoneColor;
                break;
            case FIELD_STATE_ON_FIELD:
                activeYardLineColor = mOnTheFieldColor;
                break;
            case FIELD_STATE_OFF_FIELD:
                activeYardLineColor = mOffTheFieldColor;
                break;
        }

        //Draw Yard Lines
        float startLineX = firstYardLineX + deltaYardLineX;
        for (int i=0; i<19; i++) {
            float lineHeight;
            // Even i gives 5, 15, 25 and so on, drawn short; odd i gives the multiples of ten,
            // drawn tall.
            if (i % 2 == 0) {
                lineHeight = mFiveYardLineHeight;
            } else  {
                lineHeight = mTenYardLineHeight;
            }
            int curYardLine = 5 + (i * 5);

            // Reset on each pass because an active line before it leaves the active color on the
            // shared Paint.
            mPaint.setColor(mYardLineColor);

            //If we are on the field, draw active or inactive yard line
            if (mFieldState != FIELD_STATE_NONE) {
                if (isYardLineActive(curYardLine)) {
                    mPaint.setColor(activeYardLineColor);
                }
            }
            canvas.drawLine(startLineX, h, startLineX, h - lineHeight, mPaint);

            //Save position of 20 and 50 yard lines for labels
            if (i == 3) {
                leftTwentyX = startLineX - twentyTextOffset;
            } else if (i == 9) {
                midFiftyX = startLineX - fiftyTextOffset;
            } else if (i == 15) {
                rightTwentyX = startLineX - twentyTextOffset;
            }

            startLineX += deltaYardLineX;
        }
        
        //Draw drive position
        if (mFieldState != FIELD_STATE_NONE) {
            float driveStartX = 0;
            float driveEndX = 0;
            int driveColor = 0;

            // For example, position 63 with 4 px yards gives a 252 px bar.
            float fieldPositionX = deltaFiveYardX * mFieldPosition;

            // The player drives left to right from its goal line at firstYardLineX; the opponent
            // drives right to left from lastYardLineX, since its position counts from its own goal
            // on the right.
            switch(mFieldState) {
                case FIELD_STATE_REDZONE:
                    driveColor = mRedZoneColor;
                    driveStartX = firstYardLineX;
                    driveEndX = driveStartX + fieldPositionX;
                    break;
                case FIELD_STATE_ON_FIELD:
                    driveColor = mOnTheFieldColor;
                    driveStartX = firstYardLineX;
                    driveEndX = driveStartX + fieldPositionX;
                    break;
                case FIELD_STATE_OFF_FIELD:
                    driveColor = mOffTheFieldColor;
                    driveStartX = lastYardLineX;
                    driveEndX = driveStartX - fieldPositionX;
                    break;
            }

            mPaint.setColor(driveColor);
            mPaint.setStrokeWidth(mDriveStroke);
            // Placed half a stroke above the bottom so the whole band, which is centered on the
            // line, stays inside the view.
            canvas.drawLine(driveStartX, h - (mDriveStroke/2), driveEndX, h - (mDriveStroke/2), mPaint);
        }

        //Draw yard graduations
        mPaint.setColor(mYardLineTextColor);
        if (!TextUtils.isEmpty(mTwentyYardText)) {
            canvas.drawText(mTwentyYardText, leftTwentyX, yardLineTextY, mPaint);
            canvas.drawText(mTwentyYardText, rightTwentyX, yardLineTextY, mPaint);
        }

        if (!TextUtils.isEmpty(mFiftyYardText)) {
            canvas.drawText(mFiftyYardText, midFiftyX, yardLineTextY, mPaint);
        }

        mPaint.setColor(mOffTheFieldColor);

        int playerTeamColor = mDefaultTeamLabelColor;
        int opponentTeamColor = mDefaultTeamLabelColor;

        float playerTeamLeft = 0;
        // Each label box spans its whole column, both paddings included, from the bottom edge up
        // to two bottom paddings plus the text height.
        float playerTeamRight = mTeamLabelMaxWidth + mTeamLabelInnerPadding + mTeamLabelOuterPadding;
        float playerTeamBottom = h;
        float playerTeamTop = h - 2 * mTeamLabelBottomPadding - mTextLabelHeight;
        float opponentTeamLeft = w - (mTeamLabelMaxWidth + mTeamLabelInnerPadding + mTeamLabelOuterPadding);
        float opponentTeamRight = w;
        float opponentTeamBottom = h;
        float opponentTeamTop = h - 2 * mTeamLabelBottomPadding - mTextLabelHeight;

        // Inactive boxes get the field-side edge as x1, where their vertical stroke is drawn, and
        // bottom minus one so their bottom line lies on the last pixel row; active boxes get the
        // field side as x2, where the point goes.
        if (mFieldState == FIELD_STATE_NONE) {
            //neither team has possession
            drawInactiveTeamIndicator(canvas, playerTeamRight, playerTeamTop, playerTeamLeft, playerTeamBottom - 1);
            drawInactiveTeamIndicator(canvas, opponentTeamLeft, opponentTeamTop, opponentTeamRight, opponentTeamBottom - 1);
        } else {
            if (mFieldState == FIELD_STATE_OFF_FIELD) {
                //opponent team has possession
                opponentTeamColor = mActiveTeamTextColor;
                // The opponent's indicator uses the off-field color, matching its drive bar.
                drawActiveTeamIndicator(canvas, opponentTeamRight, opponentTeamTop, opponentTeamLeft, opponentTeamBottom, mOffTheFieldColor);
                drawInactiveTeamIndicator(canvas, playerTeamRight, playerTeamTop, playerTeamLeft, playerTeamBottom - 1);
            } else {
                //player team has possession
                int lineColor = 0;
                // Picks the same color as the player's drive bar for its indicator.
                switch (mFieldState) {
                    case FIELD_STATE_REDZONE:
                        lineColor = mRedZoneColor;
                        break;
                    case FIELD_STATE_ON_FIELD:
                        lineColor = mOnTheFieldColor;
                        break;
                }
                playerTeamColor = mActiveTeamTextColor;
                drawActiveTeamIndicator(canvas, playerTeamLeft, playerTeamTop, playerTeamRight, playerTeamBottom, lineColor);
                drawInactiveTeamIndicator(canvas, opponentTeamLeft, opponentTeamTop, opponentTeamRight, opponentTeamBottom - 1);
            }
        }

        //Draw team labels
        mPaint.setColor(playerTeamColor);
        // Colors are set per label after the indicators, which leave their own color on the shared
        // Paint; the possessing team's label is drawn in the active color over its filled shape.
        canvas.drawText(mPlayerTeamLabel, leftTextStart, teamLabelTextY, mPaint);
        mPaint.setColor(opponentTeamColor);
        canvas.drawText(mOpponentTeamLabel, rightTextX, teamLabelTextY, mPaint);
    }

    /**
     * A yard line is active when it lies between the possessing team's goal line and the ball. For
     * the player, lines count from the left, so position 63 activates 5 through 60. For the
     * opponent the number is mirrored, so position 30 activates 70 through 95. If the possession
     * team matches neither label, nothing is active.
     */
    private boolean isYardLineActive(int yardLineNum) {
        boolean isActive = false;
        if (mPlayerTeamLabel.equals(mPossessionTeam)) {
            if (yardLineNum <= mFieldPosition) {
                isActive = true;
            }
        } else if (mOpponentTeamLabel.equals(mPossessionTeam)) {
            int adjYardLineNum = 100 - yardLineNum;
            if (adjYardLineNum <= mFieldPosition) {
                isActive = true;
            }
        }

        return isActive;
    }

    /**
     * Fills a box from x1 to x2 whose x2 side ends in a point mTeamLabelOuterPadding further out
     * at mid-height; the Paint keeps its default fill style. The padding is negated when x2 is not
     * right of x1, so the point lies beyond x2 on the side away from x1.
     */
    private void drawActiveTeamIndicator(Canvas canvas, float x1, float y1, float x2, float y2, int lineColor) {
        mPaint.setStrokeWidth(mYardLineStroke);
        mPaint.setColor(lineColor);
        mPath.reset();

        float padding = mTeamLabelOuterPadding;
        if (x1 >= x2) {
            padding *= -1;
        }

        mPath.moveTo(x1, y1);
        mPath.lineTo(x2, y1);
        mPath.lineTo(x2 + padding, y2 - (y2-y1)/2);
        mPath.lineTo(x2, y2);
        mPath.lineTo(x1, y2);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Outlines a box open on its x2 side: top and bottom lines from x1 to x2 and a vertical line
     * at x1 only, in the default label color.
     */
    private void drawInactiveTeamIndicator(Canvas canvas, float x1, float y1, float x2, float y2) {
        mPaint.setStrokeWidth(mInactiveIndicatorStroke);
        mPaint.setColor(mDefaultTeamLabelColor);

        canvas.drawLine(x1, y1, x2, y1, mPaint); //top line
        canvas.drawLine(x1, y2, x2, y2, mPaint); //bottom line
        canvas.drawLine(x1, y1, x1, y2, mPaint); //connecting line
    }

    /**
     * Height asks for at least the text height, a tall yard line and two label paddings, each
     * rounded up, plus vertical padding; width asks only for the suggested minimum plus padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int w = resolveSizeAndState(minimumWidth, widthMeasureSpec, 1);
        int minimumHeight = getPaddingBottom() + getPaddingTop() + mTextLabelHeight + (int) Math.ceil(mTenYardLineHeight) + (int) Math.ceil(mYardLineLabelPadding * 2);
        int h = resolveSizeAndState(MeasureSpec.getSize(minimumHeight), heightMeasureSpec, 0);
        setMeasuredDimension(w, h);
    }

    private float convertDpToPixel(float dp) {
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Any value other than the four constants falls back to FIELD_STATE_NONE.
     */
    private void setFieldState(int fieldState) {
        switch (fieldState) {
            case FIELD_STATE_NONE:
            case FIELD_STATE_REDZONE:
            case FIELD_STATE_ON_FIELD:
            case FIELD_STATE_OFF_FIELD:
                mFieldState = fieldState;
                invalidate();
                break;
            default:
                mFieldState = FIELD_STATE_NONE;
                invalidate();
                break;
        }
    }

    private void setFieldPosition(long position) {
        mFieldPosition = position;
    }

    /**
     * Accepts a possession team of two or three word characters and either "50" or a team plus a
     * one- or two-digit yard number; anything else, including the nulls from clear, resets the
     * state to NONE. If the possession team matches neither label, the previous state, position
     * and teams are kept and nothing is redrawn.
     */
    public void updateFieldState(String teamInPossession, String teamForFieldPosition) {
        if (!TextUtils.isEmpty(teamInPossession) && !TextUtils.isEmpty(teamForFieldPosition) && teamInPossession.matches("\\w{2,3}") && teamForFieldPosition.matches("(\\w{2,3} \\d{1,2})|(50)")) {
            boolean stateUpdate = false;
            long position = 0;
            String team = "";

            // Midfield names no team, so it is counted against the possessing team and stays 50
            // after calcFieldPosition.
            if ("50".equals(teamForFieldPosition)) {
                team = teamInPossession;
                position = 50;
            } else {
                String[] parts = teamForFieldPosition.split(" ");
                team = parts[0];
                position = Long.parseLong(parts[1]);
            }

            if (!TextUtils.isEmpty(mPlayerTeamLabel) && mPlayerTeamLabel.equals(teamInPossession)) {
                mFieldState = FIELD_STATE_ON_FIELD;
                // The red zone is judged on the raw yard number: "OPP 15" with the player in
                // possession is red zone and then becomes position 85.
                if (!mPlayerTeamLabel.equals(team) && position <= 20) {
                    mFieldState = FIELD_STATE_REDZONE;
                }
                position = calcFieldPosition(mPlayerTeamLabel, team, position);
                stateUpdate = true;
            }
            // Checked second, so if both labels equal the possession team, the opponent's state
            // wins.
            if (!TextUtils.isEmpty(mOpponentTeamLabel) && mOpponentTeamLabel.equals(teamInPossession)) {
                mFieldState = FIELD_STATE_OFF_FIELD;
                position = calcFieldPosition(mOpponentTeamLabel, team, position);
                stateUpdate = true;
            }

            if (stateUpdate) {
                mPossessionTeam = teamInPossession;
                mFieldPosition = position;
                mTeamForFieldPosition = team;
                invalidate();
            }
        } else {
            mFieldState = FIELD_STATE_NONE;
            invalidate();
        }
    }

    /**
     * Stricter than updateFieldState: exactly three word characters, and "50" alone is rejected.
     * It converts with the current possession team but neither changes the field state nor
     * invalidates.
     */
    public void setFieldPosition(String teamPosition) {
        if (!TextUtils.isEmpty(teamPosition) && teamPosition.matches("\\w{3} \\d{1,2}")) {
            String[] parts = teamPosition.split(" ");
            mTeamForFieldPosition = parts[0];
            mFieldPosition = calcFieldPosition(mPossessionTeam, mTeamForFieldPosition, Long.parseLong(parts[1]));
        }
    }

    /**
     * Turns a yard number on either half into yards from the offensive team's own goal line: kept
     * on its own side, 100 minus it on the other team's side. If either team is empty the result
     * is 0.
     */
    private long calcFieldPosition(String offensiveTeam, String teamForFieldPosition, long position) {
        if(!TextUtils.isEmpty(offensiveTeam) && !TextUtils.isEmpty(teamForFieldPosition)) {
            if (offensiveTeam.equals(teamForFieldPosition) == false) {
                //opponent 37 yd line == 50 + (50 - 37) == 63 yd line for player team
                position = 50 + ((50 - position));
            }
        } else {
            position = 0;
        }
        return position;
    }

    /**
     * Null or empty labels become three spaces, as in init; the field state is left as it is.
     */
    public void setTeamLabels(String playerTeamText, String opponentTeamText) {
        mPlayerTeamLabel = TextUtils.isEmpty(playerTeamText) ? EMPTY_TEAM_ABBRV : playerTeamText;
        mOpponentTeamLabel = TextUtils.isEmpty(opponentTeamText) ? EMPTY_TEAM_ABBRV : opponentTeamText;
        invalidate();
    }

    /**
     * Labels become spaces and the state NONE; the old position and possession team remain but are
     * not drawn while the state is NONE.
     */
    public void clear() {
        setTeamLabels(null, null);
        updateFieldState(null, null);
    }
}
