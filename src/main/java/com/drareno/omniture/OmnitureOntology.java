/*
 * Describes one analytics node. The constants name the nodes, sports, service levels and a login
 * action, while instances carry a node's pageType, siteSection, siteHier and pageName, read by
 * Gson from the JSON keys given in @SerializedName. Omniture keeps these instances in a map keyed
 * by node name, and OmnitureOntologyBuilder fetches one by node name, fills the template variables
 * in its strings and turns it into analytics data. getAvailableNodes lists every node name in
 * group order.
 */
package com.drareno.omniture;

import com.google.gson.annotations.SerializedName;

/**
 * Instances carry no sport or user state; OmnitureOntologyBuilder adds those on each build, so one
 * instance can serve every sport.
 */
public class OmnitureOntology {

    /**
     * Sport values suited to OmnitureOntologyBuilder.setSportName; the chosen one replaces each
     * [sport] in siteSection, siteHier and pageName, so "[sport] home" becomes "football home".
     */
    public static final String OMNITURE_SPORT_FOOTBALL = "football";
    public static final String OMNITURE_SPORT_BASEBALL = "baseball";

    /**
     * Values for the [public/private] template variable; OmnitureOntologyBuilder starts at
     * OMNITURE_SERVICE_LEVEL_PRIVATE until setServiceLevel changes it.
     */
    public static final String OMNITURE_SERVICE_LEVEL_PRIVATE = "private";
    public static final String OMNITURE_SERVICE_LEVEL_PUBLIC = "public";

    /**
     * Given to OmnitureOntologyBuilder.setTrackAction, a non-empty action name becomes the first
     * element of the built pair in place of the screen name.
     */
    public static final String TRACK_ACTION_LOGIN = "trackLogin";

    // List of nodes
    public static final String NODE_LANDING_PAGE = "landing page";
    /**
     * Each node value, from the landing page onward, is looked up by exact string equality in
     * Omniture's map, so changing its case, spaces or punctuation stops the lookup unless the
     * map's keys change with it.
     */
    public static final String NODE_REGISTER = "register";
    public static final String NODE_SIGN_IN = "sign in";
    public static final String NODE_CHOOSE_GAMERTAG = "choose gamertag";
    public static final String NODE_WELCOME_TUTORIAL = "welcome tutorial";

    // NEWBIE -> HOME
    public static final String NODE_APP_HOME = "app home";
    public static final String NODE_HOME_FEED = "home feed";
    public static final String NODE_EDIT_LEAGUES = "edit leagues";

    // HOME -> MORE
    public static final String NODE_ACCOUNT_SETTINGS = "account settings";
    public static final String NODE_TUTORIALS = "tutorials";
    public static final String NODE_ALERT_SETTINGS = "alert settings";
    public static final String NODE_HELP___FAQ = "help - faq";
    public static final String NODE_SET_TEAM_LOGO = "set team logo";
    public static final String NODE_USER_STATS = "user stats";
    public static final String NODE_GLOBAL_USER_RANKINGS = "global user rankings";
    public static final String NODE_SOCIAL_LEADERBOARD = "social leaderboard";

    // CREATE/JOIN LEAGUE
    public static final String NODE_LEAGUE_STANDINGS = "league standings";
    public static final String NODE_CREATE_LEAGUE = "create league";
    public static final String NODE_JOIN_LEAGUE = "join league";
    public static final String NODE_LEAGUE_FILLED = "league filled";
    public static final String NODE_LEAGUE_RULES = "league rules";
    public static final String NODE_LEAGUE_SCORING_SETTINGS = "league scoring settings";
    public static final String NODE_LEAGUE_DRAFT_SETTINGS = "league draft settings";
    public static final String NODE_LEAGUE_MEMBERS = "league members";

    // LEAGUE HOME
    public static final String NODE_LEAGUE_HOME_LINEUP = "league home lineup";
    public static final String NODE_LEAGUE_HOME_STANDINGS = "league home standings";
    public static final String NODE_LEAGUE_HOME_RESEARCH = "league home research";

    // INVITING PLAYERS
    public static final String NODE_CONFIRMED_TEAMS = "confirmed teams";
    public static final String NODE_PENDING_INVITES = "pending invites";
    public static final String NODE_MASTER_CONTACTS_LIST = "master contacts list";
    public static final String NODE_SELECT_INVITE_METHOD = "select invite method";

    // INTO DRAFT MODE
    public static final String NODE_DRAFT_ROOM_PLAYER_POOL = "draft room player pool";
    public static final String NODE_DRAFT_ROOM_SUMMARY_MY_TEAM = "draft room summary my team";
    public static final String NODE_DRAFT_ROOM_SUMMARY_RESULTS = "draft room summary results";
    public static final String NODE_DRAFT_ROOM_QUEUE = "draft room queue";
    public static final String NODE_DRAFT_ROOM_LEAGUE_CHAT = "draft room league chat";
    public static final String NODE_DRAFT_ROOM_ROSTER_GRID = "draft room roster grid";
    public static final String NODE_DRAFT_ROOM_TEAM_VIEW = "draft room team view";
    public static final String NODE_DRAFT_RESULTS_SUMMARY = "draft results summary";
    public static final String NODE_GAME_TRACKER_LINEUP = "game tracker lineup";
    public static final String NODE_GAME_TRACKER_STANDINGS = "game tracker standings";

    /**
     * These two game tracker nodes sit apart from the rest here but are listed in the draft room
     * group in getAvailableNodes.
     */
    public static final String NODE_GAME_TRACKER_FEED = "game tracker feed";
    public static final String NODE_GAME_TRACKER_TWEETS = "game tracker tweets";

    // SET KEEPERS
    public static final String NODE_SET_KEEPERS_SELECT = "set keepers select";
    public static final String NODE_LEAGUE_KEEPERS = "league keepers";

    // PLAYER PROFILE CARD
    public static final String NODE_PLAYER_PROFILE_MATCHUP = "player profile matchup";
    public static final String NODE_PLAYER_PROFILE_NEWS = "player profile news";
    public static final String NODE_PLAYER_PROFILE_STATS = "player profile stats";
    public static final String NODE_PLAYER_PROFILE_TWEETS = "player profile tweets";

    // CBSSports.com
    public static final String NODE_RESEARCH_PLAYER_STATS = "research player stats";
    public static final String NODE_FANTASY_ADVICE_ARTICLE = "fantasy advice article";
    public static final String NODE_PLAYER_NEWS_ARTICLE = "player news article";
    public static final String NODE_PLAYER_NEWS_LIST = "player news list";
    public static final String NODE_ROSTER_TRENDS = "roster trends";
    public static final String NODE_SCORING_PREVIEW = "scoring preview";

    /**
     * Gson reads this field from the JSON key "Node" with a capital N, and matches keys
     * case-sensitively, so a key spelled "node" would leave it null.
     */
    @SerializedName("Node")
    private String node;

    /**
     * pageType is copied into the built data unchanged and is named in buildTemplate's error
     * message.
     */
    @SerializedName("pageType")
    private String pageType;

    /**
     * siteSection, siteHier and pageName may hold [sport] or [public/private], which
     * OmnitureOntologyBuilder.buildTemplate replaces; pageName becomes the screenName value.
     */
    @SerializedName("siteSection")
    private String siteSection;

    @SerializedName("siteHier")
    private String siteHier;

    @SerializedName("pageName")
    private String pageName;

    /**
     * Builds a new array on each call, so a caller can change it without affecting other callers.
     * It holds every NODE_ constant declared above, 55 in all, with the game tracker feed and
     * tweets nodes in the draft room group.
     */
    public static String[] getAvailableNodes() {
        return new String[] {

                // LOGIN
                NODE_LANDING_PAGE,
                NODE_REGISTER,
                NODE_SIGN_IN,
                NODE_CHOOSE_GAMERTAG,
                NODE_WELCOME_TUTORIAL,

                // HOME
                NODE_APP_HOME,
                NODE_HOME_FEED,
                NODE_EDIT_LEAGUES,

                // MORE
                NODE_ACCOUNT_SETTINGS,
                NODE_TUTORIALS,
                NODE_ALERT_SETTINGS,
                NODE_HELP___FAQ,
                NODE_SET_TEAM_LOGO,
                NODE_USER_STATS,
                NODE_GLOBAL_USER_RANKINGS,
                NODE_SOCIAL_LEADERBOARD,

                // CREATE/JOIN LEAGUES
                NODE_LEAGUE_STANDINGS,
                NODE_CREATE_LEAGUE,
                NODE_JOIN_LEAGUE,
                NODE_LEAGUE_FILLED,
                NODE_LEAGUE_RULES,
                NODE_LEAGUE_SCORING_SETTINGS,
                NODE_LEAGUE_DRAFT_SETTINGS,
                NODE_LEAGUE_MEMBERS,

                // LEAGUE HOME
                NODE_LEAGUE_HOME_LINEUP,
                NODE_LEAGUE_HOME_STANDINGS,
                NODE_LEAGUE_HOME_RESEARCH,

                // INVITING PLAYERS
                NODE_CONFIRMED_TEAMS,
                NODE_PENDING_INVITES,
                NODE_MASTER_CONTACTS_LIST,
                NODE_SELECT_INVITE_METHOD,

                // DRAFT ROOM
                NODE_DRAFT_ROOM_PLAYER_POOL,
                NODE_DRAFT_ROOM_SUMMARY_MY_TEAM,
                NODE_DRAFT_ROOM_SUMMARY_RESULTS,
                NODE_DRAFT_ROOM_QUEUE,
                NODE_DRAFT_ROOM_LEAGUE_CHAT,
                NODE_DRAFT_ROOM_ROSTER_GRID,
                NODE_DRAFT_ROOM_TEAM_VIEW,
                NODE_DRAFT_RESULTS_SUMMARY,
                NODE_GAME_TRACKER_LINEUP,
                NODE_GAME_TRACKER_STANDINGS,
                NODE_GAME_TRACKER_FEED,
                NODE_GAME_TRACKER_TWEETS,

                // DRAFT ROOM: KEEPERS
                NODE_SET_KEEPERS_SELECT,
                NODE_LEAGUE_KEEPERS,

                // PLAYER PROFILES
                NODE_PLAYER_PROFILE_MATCHUP,
                NODE_PLAYER_PROFILE_NEWS,
                NODE_PLAYER_PROFILE_STATS,
                NODE_PLAYER_PROFILE_TWEETS,

                // CBSSPORTS.COM
                NODE_RESEARCH_PLAYER_STATS,
                NODE_FANTASY_ADVICE_ARTICLE,
                NODE_PLAYER_NEWS_ARTICLE,
                NODE_PLAYER_NEWS_LIST,
                NODE_ROSTER_TRENDS,
                NODE_SCORING_PREVIEW
        };
    }

    /**
     * Prints siteHier before siteSection, unlike the field order, and shows a null field as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "OmnitureOntology{" +
                "node='" + node + '\'' +
                ", pageType='" + pageType + '\'' +
                ", siteHier='" + siteHier + '\'' +
                ", siteSection='" + siteSection + '\'' +
                ", pageName='" + pageName + '\'' +
                '}';
    }

    /**
     * The class has no setters, so these getters return what deserialization put in the fields, or
     * null for any key the JSON lacked.
     */
    public String getNode() {
        return node;
    }

    public String getPageType() {
        return pageType;
    }

    public String getSiteSection() {
        return siteSection;
    }

    public String getSiteHier() {
        return siteHier;
    }

    /**
     * OmnitureOntologyBuilder stores the templated form of this under screenName, and build falls
     * back to it as the action name.
     */
    public String getPageName() {
        return pageName;
    }
}
