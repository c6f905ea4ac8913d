package com.drareno.api.model.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Represents a Player in a view.
 */
public class PlayerViewModel implements Parcelable {

    //region Fields
    /* Basic Player information. */
    private long playerId;
    private boolean starterArrow;
    private boolean isKeeper;
    private String photo;
    private String abbreviatedName;
    private String position;
    private String proTeam;

    /* Game information */
    private boolean gameIsByeWeek;
    private boolean gameIsInProgress;
    private boolean gameIsFinal;
    private boolean gameIsHomeGame;
    private String gameStartTimeLabel;
    private long gameScore;
    private String gameOpponent;
    private long gameOpponentScore;

    /* Points */
    private double FPTS;
    private double projFPTS;

    /* Additional Live Score Data */
    private String liveScoreGameStatus;
    private long pmr;
    private String statusDescription;
    //endregion

    /**
     * @return A new PlayerViewModel populated with the given values.
     */
    public static PlayerViewModel create(final long playerId,
                                         final String abbreviatedName,
                                         final String photo,
                                         final String position,
                                         final String proTeam,
                                         final boolean starterArrow,
                                         final boolean isKeeper,
                                         final boolean gameIsByeWeek,
                                         final boolean gameIsHomeGame,
                                         final boolean gameIsFinal,
                                         final long gameScore,
                                         final String gameOpponent,
                                         final long gameOpponentScore,
                                         final String gameStartTimeLabel,
                                         final double FPTS,
                                         final double liveProjFPTS,
                                         final long pmr,
                                         final String drillInto,
                                         final boolean gameIsInProgress) {
        // Builds a view model through the setters. drillInto is stored as the status description,
        // and liveProjFPTS is stored as the projected points. Fields this method does not set keep
        // their Java defaults.
        final PlayerViewModel player = new PlayerViewModel();
        player.setPlayerId(playerId);
        player.setAbbreviatedName(abbreviatedName);
        player.setPhoto(photo);
        player.setPosition(position);
        player.setProTeam(proTeam);
        player.setStarterArrow(starterArrow);
        player.setKeeper(isKeeper);
        player.setGameIsByeWeek(gameIsByeWeek);
        player.setGameIsHomeGame(gameIsHomeGame);
        player.setGameIsFinal(gameIsFinal);
        player.setGameIsInProgress(gameIsInProgress);
        player.setGameScore(gameScore);
        player.setGameOpponent(gameOpponent);
        player.setGameOpponentScore(gameOpponentScore);
        player.setGameStartTimeLabel(gameStartTimeLabel);
        player.setFPTS(FPTS);
        // The live projection goes into projFPTS, so getProjFPTS returns whatever the caller
        // passed as liveProjFPTS.
        player.setProjFPTS(liveProjFPTS);
        player.setPmr(pmr);
        // The drillInto argument becomes the status description that getStatusDescription returns.
        player.setStatusDescription(drillInto);
        return player;
    }

    //region Basic Player Information

    /**
     * @return The playerId for this Player.
     */
    public long getPlayerId() {
        return playerId;
    }

    /**
     * Sets the playerId for this PlayerViewModel.
     */
    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    /**
     * @return True if this player is a keeper, false otherwise.
     */
    public boolean isKeeper() {
        return isKeeper;
    }

    public void setKeeper(boolean keeper) {
        isKeeper = keeper;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAbbreviatedName() {
        return abbreviatedName;
    }

    public void setAbbreviatedName(String abbreviatedName) {
        this.abbreviatedName = abbreviatedName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProTeam() {
        return proTeam;
    }

    public void setProTeam(String proTeam) {
        this.proTeam = proTeam;
    }
    //endregion

    //region Game Information

    /**
     * @return True if this player is on a bye week.
     */
    public boolean isGameIsByeWeek() {
        return gameIsByeWeek;
    }

    /**
     * Sets whether this player is on a bye week.
     */
    public void setGameIsByeWeek(boolean gameIsByeWeek) {
        this.gameIsByeWeek = gameIsByeWeek;
    }

    public boolean isGameIsInProgress() {
        return gameIsInProgress;
    }

    public void setGameIsInProgress(boolean gameIsInProgress) {
        this.gameIsInProgress = gameIsInProgress;
    }

    /**
     * @return True if this player's game is marked as final, false otherwise.
     */
    public boolean isGameIsFinal() {
        return gameIsFinal;
    }

    /**
     * Sets whether this player's game is final.
     */
    public void setGameIsFinal(boolean gameIsFinal) {
        this.gameIsFinal = gameIsFinal;
    }

    /**
     * @return True if this player's game is a home game, false otherwise.
     */
    public boolean isGameIsHomeGame() {
        return gameIsHomeGame;
    }

    /**
     * Sets whether this player's game is a home game.
     */
    public void setGameIsHomeGame(boolean gameIsHomeGame) {
        this.gameIsHomeGame = gameIsHomeGame;
    }

    /**
     * @return Start time for the game.
     */
    public String getGameStartTimeLabel() {
        return gameStartTimeLabel;
    }

    public void setGameStartTimeLabel(String gameStartTimeLabel) {
        this.gameStartTimeLabel = gameStartTimeLabel;
    }

    /**
     * @return The current score of the game.
     */
    public long getGameScore() {
        return gameScore;
    }

    /**
     * Sets the current game score.
     */
    public void setGameScore(long gameScore) {
        this.gameScore = gameScore;
    }

    /**
     * @return The opponent.
     */
    public String getGameOpponent() {
        return gameOpponent;
    }

    public void setGameOpponent(String gameOpponent) {
        this.gameOpponent = gameOpponent;
    }

    /**
     * @return The opponent's score.
     */
    public long getGameOpponentScore() {
        return gameOpponentScore;
    }

    /**
     * Sets the opponent's game score.
     */
    public void setGameOpponentScore(long gameOpponentScore) {
        this.gameOpponentScore = gameOpponentScore;
    }

    //endregion

    //region Points
    /**
     * @return Total fantasy points for this player.
     */
    public double getFPTS() {
        return FPTS;
    }

    public void setFPTS(double FPTS) {
        this.FPTS = FPTS;
    }

    /**
     * @return Projected fantasy points for this player.
     */
    public double getProjFPTS() {
        return projFPTS;
    }

    /**
     * Sets the projected fantasy points for this player.
     */
    public void setProjFPTS(double projFPTS) {
        this.projFPTS = projFPTS;
    }

    /**
     * Sets whether the starter arrow is shown for this player.
     */
    public void setStarterArrow(boolean starterArrow) {
        this.starterArrow = starterArrow;
    }
    //endregion

    //region Live Score Information

    public String getLiveScoreGameStatus() {
        return liveScoreGameStatus;
    }

    public void setLiveScoreGameStatus(String liveScoreGameStatus) {
        this.liveScoreGameStatus = liveScoreGameStatus;
    }

    public long getPmr() {
        return pmr;
    }

    public void setPmr(long pmr) {
        this.pmr = pmr;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    /**
     * Returns the stored flag as it was set. It is independent of showStarterArrow, which works
     * out the flag from a starter value and a status.
     */
    public boolean getStarterArrow() {
        return starterArrow;
    }

    /**
     * Determines if the starter arrow should be displayed based on whether the player is marked as a
     * starter on their fantasy team and the game status.
     *
     * @param isStarter      - True if the player is marked as a starter, false otherwise.
     * @param liveGameStatus - Status of the game the player is in.
     * @return True if the starter arrow should be displayed, false otherwise.
     */
    public static boolean showStarterArrow(final boolean isStarter, final String liveGameStatus) {
        // The arrow shows only for a starter whose status is non-empty and is not "s" in either
        // case. For example, (true, "P") gives true, (true, "S") gives false, (true, null) gives
        // false and (false, "P") gives false.
        return isStarter && !TextUtils.isEmpty(liveGameStatus) && !"s".equalsIgnoreCase(liveGameStatus);
    }
    //endregion

    //region Parcelable Interface

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, not by name. Fields must be written in exactly the
        // order the Parcel constructor reads them, or every later value is misread.
        dest.writeLong(this.playerId);
        // Booleans are written as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.starterArrow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKeeper ? (byte) 1 : (byte) 0);
        dest.writeString(this.photo);
        dest.writeString(this.abbreviatedName);
        dest.writeString(this.position);
        dest.writeString(this.proTeam);
        dest.writeByte(this.gameIsByeWeek ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gameIsInProgress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gameIsFinal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gameIsHomeGame ? (byte) 1 : (byte) 0);
        dest.writeString(this.gameStartTimeLabel);
        dest.writeLong(this.gameScore);
        dest.writeString(this.gameOpponent);
        dest.writeLong(this.gameOpponentScore);
        dest.writeDouble(this.FPTS);
        dest.writeDouble(this.projFPTS);
        dest.writeString(this.liveScoreGameStatus);
        dest.writeLong(this.pmr);
        dest.writeString(this.statusDescription);
    }

    /**
     * Leaves strings null, numbers zero and booleans false. create fills the fields afterwards
     * through the setters.
     */
    public PlayerViewModel() {
    }

    protected PlayerViewModel(Parcel in) {
        // The reads mirror writeToParcel one for one in type and order. Adding a field means
        // changing both methods in the same position.
        this.playerId = in.readLong();
        this.starterArrow = in.readByte() != 0;
        this.isKeeper = in.readByte() != 0;
        this.photo = in.readString();
        this.abbreviatedName = in.readString();
        this.position = in.readString();
        this.proTeam = in.readString();
        this.gameIsByeWeek = in.readByte() != 0;
        this.gameIsInProgress = in.readByte() != 0;
        this.gameIsFinal = in.readByte() != 0;
        this.gameIsHomeGame = in.readByte() != 0;
        this.gameStartTimeLabel = in.readString();
        this.gameScore = in.readLong();
        this.gameOpponent = in.readString();
        this.gameOpponentScore = in.readLong();
        this.FPTS = in.readDouble();
        this.projFPTS = in.readDouble();
        this.liveScoreGameStatus = in.readString();
        this.pmr = in.readLong();
        this.statusDescription = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PlayerViewModel> CREATOR = new Parcelable.Creator<PlayerViewModel>() {
        @Override
        public PlayerViewModel createFromParcel(Parcel source) {
            return new PlayerViewModel(source);
        }

        @Override
        public PlayerViewModel[] newArray(int size) {
            return new PlayerViewModel[size];
        }
    };

    //endregion
}
