/*
 * Holds one team's draft state as the team selector displays it. The identity, the user and clock
 * flags, and the round flags are fixed at construction. The constructor copies the three
 * per-position lists into ArrayLists that the model owns, so later changes to the caller's lists
 * do not reach the model.
 */
package com.drareno.ui.draftroom.teams;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TeamStateModel
{
    /**
     * The id is the value TeamSelectorView stores as each view's tag to find this team's views
     * again.
     */
    public final long         id;
    @NonNull
    public final String       shortName;
    public final boolean      isUser;
    public final boolean      onTheClock;
    public final boolean      skipsRound;
    public final boolean      autoDraft;
    /**
     * The list references are final, but the lists themselves can still be changed through these
     * public fields.
     */
    @NonNull
    public final List< String > positions      = new ArrayList<>();
    @NonNull
    public final List< Integer > positionsFilled = new ArrayList<>();
    @NonNull
    public final List< Integer > positionLimits  = new ArrayList<>();

    public TeamStateModel( long teamId, @NonNull String shortName, boolean isUser,
                           boolean autoDraft,
                           boolean onTheClock, boolean skipsRound, @NonNull List< String > positions,
                           @NonNull List< Integer > positionsFilled,
                           @NonNull List< Integer > positionLimits )
    {
        this.shortName = shortName;
        this.autoDraft = autoDraft;
        this.isUser = isUser;
        this.onTheClock = onTheClock;
        // addAll copies the elements, so a null argument would throw here, which matches the
        // @NonNull contract.
        this.positions.addAll( positions );
        this.positionLimits.addAll( positionLimits );
        this.positionsFilled.addAll( positionsFilled );
        id = teamId;
        this.skipsRound = skipsRound;
    }
}
