package com.drareno.api.model.livescoring;

import android.os.Parcel;

import com.drareno.api.model.LeagueInviteModel;

/**
 * One invite of a contest's "inviteList"; the same JSON as LeagueInviteModel.
 */
public class InviteList extends LeagueInviteModel {

    /**
     * All reading from the parcel is left to LeagueInviteModel's constructor.
     */
    protected InviteList(Parcel in) {
        super(in);
    }
}
