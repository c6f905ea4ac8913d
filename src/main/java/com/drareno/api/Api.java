/*
 * Retrofit service definition for the fantasy backend. Each method maps to one HTTP call and
 * returns an RxJava Observable that emits the parsed response. Most paths share the
 * /fantasy/drareNo prefix and fix version=4.0 in the path, while login and register use
 * /general/oauth with version=2.0. Method arguments become extra query parameters, or a request
 * body, added to the fixed parameters. Three length limits are exposed as constants for callers
 * that validate input before sending it.
 */
package com.drareno.api;

import com.drareno.api.model.request.AddDeviceRequest;
import com.drareno.api.model.request.CreateGamerTagRequest;
import com.drareno.api.model.request.CreateGenericInviteRequest;
import com.drareno.api.model.request.CreateLeagueRequest;
import com.drareno.api.model.request.JoinLeagueRequest;
import com.drareno.api.model.request.LoginRequest;
import com.drareno.api.model.request.PostKeepersRequest;
import com.drareno.api.model.request.ResendInviteRequest;
import com.drareno.api.model.request.SendMultipleInvitesRequest;
import com.drareno.api.model.request.SubscriptionsRequest;
import com.drareno.api.model.response.CbsContactListResponse;
import com.drareno.api.model.response.ContestDetailsResponse;
import com.drareno.api.model.response.CreateGenericInviteResponse;
import com.drareno.api.model.response.DeviceResponse;
import com.drareno.api.model.response.DraftResultsResponse;
import com.drareno.api.model.response.DraftRoomInitResponse;
import com.drareno.api.model.response.FaqsResponse;
import com.drareno.api.model.response.JoinLeagueDataResponse;
import com.drareno.api.model.response.KeepersResponse;
import com.drareno.api.model.response.LeagueConfigResponse;
import com.drareno.api.model.response.LeagueDetailsResponse;
import com.drareno.api.model.response.LeagueHeadersResponse;
import com.drareno.api.model.response.LeagueInvitesResponse;
import com.drareno.api.model.response.LeagueRosterResponse;
import com.drareno.api.model.response.LeagueStandingsResponse;
import com.drareno.api.model.response.LiveScoringResponse;
import com.drareno.api.model.response.LoginResponse;
import com.drareno.api.model.response.PlayerProfileResponse;
import com.drareno.api.model.response.ResendInviteResponse;
import com.drareno.api.model.response.SubscriptionsResponse;
import com.drareno.api.model.response.TutorialsResponse;
import com.drareno.api.model.response.TweetsResponse;
import com.drareno.api.model.response.UserLogoResponse;
import com.drareno.api.model.response.UserResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface Api {
            /**
             * Maximum number of characters in a gamer-tag abbreviation. Interface fields are
             * implicitly public static final.
             */
            int GAMERTAG_ABBREVATION_MAX_LENGTH = 4;
            /**
             * Maximum gamer-tag length in characters, available to callers before they send a
             * createGamerTag request.
             */
            int GAMERTAG_MAX_LENGTH = 30;
            /**
             * Maximum league name length in characters, available to callers before they send a
             * createLeague request.
             */
            int LEAGUE_NAME_MAX_LENGTH = 40;

            /**
             * The path begins with a slash, so Retrofit resolves it against the host of the base
             * URL and drops any path the base URL carries. The same holds for every endpoint here.
             */
            @GET("/fantasy/drareNo/user/contactList?version=4.0")
            Observable<CbsContactListResponse> getContactList();

            /**
             * The sport argument is appended after the fixed parameter. For example,
             * sport=football produces contest/details?version=4.0&sport=football.
             */
            @GET("/fantasy/drareNo/contest/details?version=4.0")
            Observable<ContestDetailsResponse> getContestDetails(@Query("sport") String sport);

            /**
             * The Java parameter is named leagueId, but it is sent under the query key contestId.
             */
            @GET("/fantasy/drareNo/contest/draft/results?version=4.0")
            Observable<DraftResultsResponse> getDraftResults(@Query("contestId") long leagueId);

            /**
             * SPORT=football is fixed in the path in upper case, so this call always asks for
             * football draft data and only contestId varies.
             */
            @GET("/fantasy/drareNo/contest/draft/initData?version=4.0&SPORT=football")
            Observable<DraftRoomInitResponse> getDraftRoomInitData(@Query("contestId") long contestId);

            /**
             * Retrofit URL-encodes the token as the inviteToken value. joinLeague POSTs a body to
             * this same path.
             */
            @GET("/fantasy/drareNo/contest/join?version=4.0")
            Observable<JoinLeagueDataResponse> getJoinData(@Query("inviteToken") String inviteToken);

            /**
             * Takes no arguments, so the request URL is exactly the fixed path.
             */
            @GET("/fantasy/drareNo/contest/config?version=4.0")
            Observable<LeagueConfigResponse> getLeagueConfiguration();

            /**
             * leagueId is sent as contestId, as in getDraftResults.
             */
            @GET("/fantasy/drareNo/contest/standings?version=4.0")
            Observable<LeagueStandingsResponse> getLeagueStandings(@Query("contestId") long leagueId);

            /**
             * Reads the league-home tab content for one contest, selected by contestId.
             */
            @GET("/fantasy/drareNo/contest/lgHomeTabs?version=4.0")
            Observable<LeagueHeadersResponse> getLeagueHomeHeaderContent(@Query("contestId") long contestId);

    /**
     * Each subscription to the returned Observable issues a new request, so live scores are
     * refreshed by subscribing again.
     */
    @GET("/fantasy/drareNo/contest/liveScoring?version=4.0")
    Observable<LiveScoringResponse> getLiveScoring(@Query("contestId") long contestId);

    /**
     * entryId=all and the three include flags are fixed, so rosters for every entry come back for
     * one period. The week argument is sent under the key period.
     */
    @GET("/fantasy/drareNo/contest/roster?version=4.0&entryId=all&includeFPTS=1&includeDvsPos=1&includeAvgFPTS=1")
    Observable<LeagueRosterResponse> getLeagueRosters(@Query("contestId") long contestId,
            @Query("period") int week);

    /**
     * Uses the same path as getLeagueRosters, but the caller supplies entryId and only includeFPTS
     * is fixed, so the DvsPos and AvgFPTS flags are not sent.
     */
    @GET("/fantasy/drareNo/contest/roster?version=4.0&includeFPTS=1")
    Observable<LeagueRosterResponse> getLeagueRosterForTeam(@Query("contestId") long contestId,
                                                            @Query("period") int week,
                                                            @Query("entryId") long entryId);

    /**
     * entryId=all is fixed here, while getKeepers sends a single entry instead.
     */
    @GET("/fantasy/drareNo/contest/keepers?version=4.0&entryId=all")
    Observable<KeepersResponse> getAllKeepers(@Query("contestId") long contestId,
                                              @Query("period") int period);

    /**
     * Keepers for one entry in one period. Query parameters follow the argument order after
     * version=4.0.
     */
    @GET("/fantasy/drareNo/contest/keepers?version=4.0")
    Observable<KeepersResponse> getKeepers(@Query("contestId") long contestId,
                                           @Query("entryId") long entryId,
                                           @Query("period") int period);

    /**
     * POSTs to the same path as the keeper reads. The Retrofit instance's converter serializes the
     * body.
     */
    @POST("/fantasy/drareNo/contest/keepers?version=4.0")
    Observable<KeepersResponse> postKeepers(@Body PostKeepersRequest postKeepersRequest);

            /**
             * SPORT=football is fixed, and the profile is looked up within the given contest.
             */
            @GET("/fantasy/drareNo/players/profile?version=4.0&SPORT=football")
            Observable<PlayerProfileResponse> getPlayerProfile(@Query("contestId") long contestId, @Query("playerId") long playerId);

    /**
     * Matches getPlayerProfile with keeperPeriod=1 added to the fixed parameters.
     */
    @GET("/fantasy/drareNo/players/profile?version=4.0&SPORT=football&keeperPeriod=1")
    Observable<PlayerProfileResponse> getPlayerProfileForKeeper(@Query("contestId") long contestId, @Query("playerId") long playerId);

            /**
             * Takes Integer rather than int. Retrofit omits a query parameter whose value is null,
             * so passing null sends only version=4.0.
             */
            @GET("/fantasy/drareNo/user?version=4.0")
            Observable<UserResponse> getUser(@Query("userId") Integer userId);

            /**
             * Shares its path with getUser but selects by name. The gamerTag argument is sent
             * under the key teamName.
             */
            @GET("/fantasy/drareNo/user?version=4.0")
            Observable<UserResponse> getUserByGamerTag(@Query("teamName") String gamerTag);

            /**
             * POSTs to the user path that getUser and getUserByGamerTag read with GET.
             */
            @POST("/fantasy/drareNo/user?version=4.0")
            Observable<UserResponse> createGamerTag(@Body CreateGamerTagRequest createGamerTagRequest);

            /**
             * This GET carries the fixed action=start. Observable<Void> is used because no
             * response body is read.
             */
            @GET("/fantasy/drareNo/contest/draft/admin?version=4.0&action=start")
            Observable<Void> startDraft(@Query("contestId") long id);

            /**
             * POST to /contest creates a league, and getLeagueDetails reads the same path with
             * GET.
             */
            @POST("/fantasy/drareNo/contest?version=4.0")
            Observable<LeagueDetailsResponse> createLeague(@Body CreateLeagueRequest createLeagueRequest);

            @GET("/fantasy/drareNo/contest?version=4.0")
            Observable<LeagueDetailsResponse> getLeagueDetails(@Query("contestId") long leagueId);

            /**
             * GET on inviteList reads the invites, and sendLeagueInvites POSTs to the same path.
             */
            @GET("/fantasy/drareNo/contest/inviteList?version=4.0")
            Observable<LeagueInvitesResponse> getLeagueInvites(@Query("contestId") long leagueId);

            /**
             * Sends several invites in one request body.
             */
            @POST("/fantasy/drareNo/contest/inviteList?version=4.0")
            Observable<LeagueInvitesResponse> sendLeagueInvites(@Body SendMultipleInvitesRequest sendMultipleInvitesRequest);

            /**
             * PUT on /contest/invite. createGenericInvite POSTs and deleteInvite DELETEs the same
             * path.
             */
            @PUT("/fantasy/drareNo/contest/invite?version=4.0")
            Observable<ResendInviteResponse> resendInvite(@Body ResendInviteRequest resendInviteRequest);

            /**
             * Joins with a request body, while getJoinData reads this path with GET.
             */
            @POST("/fantasy/drareNo/contest/join?version=4.0")
            Observable<JoinLeagueDataResponse> joinLeague(@Body JoinLeagueRequest joinLeagueRequest);

            /**
             * userId is a String here, while getUser takes an Integer.
             */
            @GET("/fantasy/drareNo/user/logo?version=4.0")
            Observable<UserLogoResponse> getUserLogos(@Query("userId") String userId);

            /**
             * The RequestBody is sent unchanged, so the caller supplies both the content type and
             * the bytes.
             */
            @POST("/fantasy/drareNo/user/logo?version=4.0")
            Observable<UserLogoResponse> uploadUserLogo(@Body RequestBody logoImage);

            /**
             * Creates an invite from a request body at the path that resendInvite updates with
             * PUT.
             */
            @POST("/fantasy/drareNo/contest/invite?version=4.0")
            Observable<CreateGenericInviteResponse> createGenericInvite(@Body CreateGenericInviteRequest createGenericInviteRequest);

            /**
             * DELETE carrying both ids as query parameters and no body.
             */
            @DELETE("/fantasy/drareNo/contest/entry?version=4.0")
            Observable<Void> deleteEntry(@Query("contestId") long contestId, @Query("entryId") long entryId);

            /**
             * Removes one invite, identified by contestId and inviteId in the query.
             */
            @DELETE("/fantasy/drareNo/contest/invite?version=4.0")
            Observable<Void> deleteInvite(@Query("contestId") long contestId, @Query("inviteId") long inviteId);

            /**
             * Tweets for a contest, selected by contestId.
             */
            @GET("/fantasy/drareNo/contest/entry/tweets?version=4.0")
            Observable<TweetsResponse> getTweets(@Query("contestId") long contestId);

            /**
             * The deviceToken argument is sent under the key deviceId.
             */
            @GET("/fantasy/drareNo/pushNotification/device?version=4.0")
            Observable<DeviceResponse> getDevice(@Query("deviceId") String deviceToken);

            /**
             * Registers a device by POST to the path that getDevice reads.
             */
            @POST("/fantasy/drareNo/pushNotification/device?version=4.0")
            Observable<DeviceResponse> addDevice(@Body AddDeviceRequest addDeviceRequest);

            /**
             * Subscriptions are read per device and contest together.
             */
            @GET("/fantasy/drareNo/pushNotification/subscriptions?version=4.0")
            Observable<SubscriptionsResponse> getSubscriptions(@Query("deviceId") String deviceId,
                                                               @Query("contestId") long contestId);

            /**
             * Writes subscriptions by POST to the path that getSubscriptions reads.
             */
            @POST("/fantasy/drareNo/pushNotification/subscriptions?version=4.0")
            Observable<SubscriptionsResponse> setSubscriptions(@Body SubscriptionsRequest subscriptionsRequest);

            /**
             * FAQ entries filtered by the sport query value.
             */
            @GET("/fantasy/drareNo/faq?version=4.0")
            Observable<FaqsResponse> getFaqs(@Query("sport") String sport);

            /**
             * Tutorials filtered by the sport query value, in the same way as getFaqs.
             */
            @GET("/fantasy/drareNo/tutorial?version=4.0")
            Observable<TutorialsResponse> getTutorials(@Query("sport") String sport);


            /**
             * Uses a separate /general/oauth path with version=2.0 instead of 4.0.
             */
            @POST("/general/oauth/mobile/login?version=2.0")
            Observable<LoginResponse> login(@Body LoginRequest loginRequest);

            /**
             * Sign-up takes a login's request and answers as login does, with the new account
             * signed in.
             */
            @POST("/general/oauth/mobile/register?version=2.0")
            Observable<LoginResponse> register(@Body LoginRequest loginRequest);


            }
