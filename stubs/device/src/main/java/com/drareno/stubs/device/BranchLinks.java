// Stands in for Branch's link service, which no key reaches here: NOT part of the app. Applied as a
// Robolectric shadow by the device (Device) and by LaunchActivityTest: a link opens with the data it
// was made with (carried in the link's query); an open without a link has none.
package com.drareno.stubs.device;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import io.branch.referral.Branch;

@Implements(Branch.class)
public class BranchLinks {
    @Implementation
    public boolean initSession(Branch.BranchReferralInitListener callback, Uri data, Activity activity)
            throws JSONException {
        JSONObject params = new JSONObject().put("+clicked_branch_link", data != null);
        if (data != null) {
            for (String key : data.getQueryParameterNames()) params.put(key, data.getQueryParameter(key));
        }
        // Always finishes with no error, unlike Branch, whose callback can carry a BranchError.
        callback.onInitFinished(params, null);
        return true;
    }
}
