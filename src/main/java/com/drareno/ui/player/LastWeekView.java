/*
 * Shows a player's fantasy points over up to three recent weeks, next to the same weeks for the
 * opposing defense against the player's position. bind hides the whole widget when the player has
 * no periods. Otherwise it fills a header, the player row and the defense row from a
 * PlayerProfileModel, and hands each row's periods to setPeriods. setPeriods aligns the periods to
 * the right-hand columns, and setPeriodWeekAndValue chooses BYE, DNP or points text for each cell.
 */
package com.drareno.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.Bio;
import com.drareno.api.model.player.profile.DefenseVsPosition;
import com.drareno.api.model.player.profile.Last3Games;
import com.drareno.api.model.player.profile.Period;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.util.StatUtils;

import java.util.List;

/**
 * Lint is silenced because literal strings such as "BYE", the preview samples and the built-up
 * short name go straight into setText.
 */
@SuppressLint("SetTextI18n")
public class LastWeekView extends LinearLayout implements PlayerModelBinder {

    /**
     * These index into the list of periods, one for each period in the order the model gives them.
     */
    private static final int WEEK_COLUMN_1 = 0;
    private static final int WEEK_COLUMN_2 = 1;
    private static final int WEEK_COLUMN_3 = 2;

    /**
     * These index into the three column TextView lists, where 0 is the leftmost column.
     */
    private static final int WEEK_1 = 0;
    private static final int WEEK_2 = 1;
    private static final int WEEK_3 = 2;

    @Bind(R.id.last_weeks_section_header)
    TextView mSectionHeader;
    @Bind(R.id.last_3_player_name)
    TextView mPlayerName;
    @Bind(R.id.last_3_player_rank)
    TextView mPlayerRank;
    @Bind({R.id.last_3_player_week_col_1_header, R.id.last_3_player_week_col_2_header,
            R.id.last_3_player_week_col_3_header})
    List<TextView> mPlayerWeekColHeader;
    @Bind({R.id.last_3_player_week_col_1_value, R.id.last_3_player_week_col_2_value,
            R.id.last_3_player_week_col_3_value})
    List<TextView> mPlayerWeekColValue;

    @Bind(R.id.last_3_defense_vs_position_header)
    TextView mDefenseVsPositionHeader;
    @Bind(R.id.last_3_defense_name)
    TextView mDefenseName;
    @Bind(R.id.last_3_defense_rank)
    TextView mDefenseRank;
    @Bind({R.id.last_3_defense_week_col_1_header, R.id.last_3_defense_week_col_2_header,
            R.id.last_3_defense_week_col_3_header})
    List<TextView> mDefenseWeekColHeader;
    @Bind({R.id.last_3_defense_week_col_1_value, R.id.last_3_defense_week_col_2_value,
            R.id.last_3_defense_week_col_3_value})
    List<TextView> mDefenseWeekColValue;

    public LastWeekView(Context context) {
        super(context);
        init();
    }

    public LastWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, or the required lookups
     * find no views and fail.
     */
    private void init() {
        inflate(getContext(), R.layout.widget_last_week_view, this);
        ButterKnife.bind(this);

        // Sample values fill the widget only inside a layout editor preview, so designers see
        // every cell populated.
        if (isInEditMode()) {
            setVisibility(VISIBLE);

            mSectionHeader.setText("LAST 3 WEEKS - 28 PPG");

            mPlayerWeekColHeader.get(0).setText("@OAK");
            mPlayerWeekColHeader.get(1).setText("VSSTL");
            mPlayerWeekColHeader.get(2).setText("@CHI");

            mPlayerName.setText("A. Morris");

            mPlayerWeekColValue.get(0).setText("-");
            mPlayerWeekColValue.get(1).setText("2.0");
            mPlayerWeekColValue.get(2).setText("23.1");

            mPlayerRank.setText("23");

            mDefenseVsPositionHeader.setText("DEFENSE VS RB");

            mDefenseWeekColHeader.get(0).setText("@OAK");
            mDefenseWeekColHeader.get(1).setText("VSSTL");
            mDefenseWeekColHeader.get(2).setText("@CHI");

            mDefenseName.setText("CIN DST");

            mDefenseWeekColValue.get(0).setText("-");
            mDefenseWeekColValue.get(1).setText("2.0");
            mDefenseWeekColValue.get(2).setText("23.1");

            mDefenseRank.setText("23");
        }
    }

    @Override
    public void bind(@NonNull PlayerProfileModel model) {
        Last3Games last3Games = model.getLast3Games();
        // With no player periods the widget is set to GONE and every other field keeps its earlier
        // text.
        if (last3Games.getPeriods().isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            String sectionHeaderText = "";
            int numPlayerPeriods = last3Games.getPeriods().size();
            // One period uses the single-week string, while two or three use the n-weeks string
            // with the count; for example, 2 periods formats player_profile_last_n_weeks with 2
            // and the FPTSG value.
            switch (numPlayerPeriods) {
                case 1:
                    sectionHeaderText = getResources().getString(R.string.player_profile_last_week,
                        StatUtils.filterEmptyStat(last3Games.getLast3().getFPTSG()));
                    break;

                case 2: // fallthrough
                case 3:
                    sectionHeaderText = getResources().getString(R.string.player_profile_last_n_weeks,
                        numPlayerPeriods,
                        StatUtils.filterEmptyStat(last3Games.getLast3().getFPTSG()));
                    break;

                // A count above 3 reaches this branch, because zero periods never get past the
                // isEmpty check above.
                default:
                    // keep sectionHeaderText empty
            }
            mSectionHeader.setText(sectionHeaderText);

            Bio bio = model.getBio();
            boolean hasFirstName = !TextUtils.isEmpty(bio.getFirstName());
            boolean hasLastName = !TextUtils.isEmpty(bio.getLastName());
            // First and last names give an initial plus surname, so "Adrian" and "Morris" become
            // "A. Morris"; with only one name present, that name is shown whole.
            if (hasFirstName && hasLastName) {
                mPlayerName.setText(bio.getFirstName().charAt(0) + ". " + bio.getLastName());
            } else if (hasFirstName) {
                mPlayerName.setText(bio.getFirstName());
            } else if (hasLastName) {
                mPlayerName.setText(bio.getLastName());
            } else {
                // both names are empty, set EMPTY_STAT value
                mPlayerName.setText(getResources().getString(R.string.empty_stat));
            }

            mPlayerRank.setText(StatUtils.filterEmptyStat(last3Games.getLast3().getRank()));

            setPeriods(last3Games.getPeriods(), mPlayerWeekColHeader, mPlayerWeekColValue);

            // The defense row reads its rank and periods from this object, while its position
            // label comes from the player's bio.
            DefenseVsPosition defense = model.getDefenseVsPosition();

            mDefenseVsPositionHeader.setText(getResources().getString(R.string.player_profile_defense_vs_position,
                StatUtils.filterEmptyStat(bio.getPosition())));

            String opponent = StatUtils.filterEmptyStat(defense.getOpponent());
            mDefenseName.setText(getResources().getString(R.string.player_profile_defense_dst, opponent));

            mDefenseRank.setText(StatUtils.filterEmptyStat(defense.getLast3().getRank()));

            // The defense periods are placed on their own, so an empty defense list writes no
            // defense week cells even when the player row has data.
            setPeriods(model.getDefenseVsPosition().getPeriods(), mDefenseWeekColHeader, mDefenseWeekColValue);

            invalidate();
        }
    }

    /**
     * Periods fill columns from the right: with 2 periods, period 0 goes to column 2 and period 1
     * to column 3, so the last period always lands in column 3. Columns left of that, and every
     * column when there are 0 or more than 3 periods, are not written and keep whatever text they
     * already had.
     */
    private void setPeriods(@NonNull List<Period> periods, List<TextView> weeks, List<TextView> values) {
        switch (periods.size()) {
            case 1:
                setPeriodWeekAndValue(periods.get(WEEK_COLUMN_1), weeks.get(WEEK_3), values.get(WEEK_3));
                break;

            case 2:
                setPeriodWeekAndValue(periods.get(WEEK_COLUMN_1), weeks.get(WEEK_2), values.get(WEEK_2));
                setPeriodWeekAndValue(periods.get(WEEK_COLUMN_2), weeks.get(WEEK_3), values.get(WEEK_3));
                break;

            case 3:
                setPeriodWeekAndValue(periods.get(WEEK_COLUMN_1), weeks.get(WEEK_1), values.get(WEEK_1));
                setPeriodWeekAndValue(periods.get(WEEK_COLUMN_2), weeks.get(WEEK_2), values.get(WEEK_2));
                setPeriodWeekAndValue(periods.get(WEEK_COLUMN_3), weeks.get(WEEK_3), values.get(WEEK_3));
                break;

            default:
                // do nothing
                break;
        }
    }

    /**
     * A BYE check runs first and wins over a DNP flag. Both tests call equalsIgnoreCase on a
     * literal, so a null opponent or a null dnp value simply fails the test.
     */
    private void setPeriodWeekAndValue(@NonNull Period period, @NonNull TextView header, @NonNull TextView value) {
        // The filtered opponent is worked out before the branches, yet only the DNP and points
        // branches show it.
        String opponent = StatUtils.filterEmptyStat(period.getOpponent());
        if ("BYE".equalsIgnoreCase(period.getOpponent())) {
            header.setText("BYE");
            value.setText(getResources().getString(R.string.empty_stat));
        } else if ("1".equalsIgnoreCase(period.getDnp())) {
            header.setText(opponent);
            value.setText(getResources().getString(R.string.dnp));
        } else {
            header.setText(opponent);
            value.setText(StatUtils.filterEmptyStat(period.getFPTS()));
        }
    }

}
