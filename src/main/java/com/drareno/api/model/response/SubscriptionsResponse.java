/*
 * Response body holding push subscriptions from the "subscriptions" key, parsed by Gson or
 * supplied through the constructor.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.push.SubscriptionsModel;
import com.google.gson.annotations.SerializedName;

public class SubscriptionsResponse extends DMResponseBody {

    @SerializedName("subscriptions")
    public SubscriptionsModel subscriptions;

    public SubscriptionsResponse(SubscriptionsModel subscriptions) {
        this.subscriptions = subscriptions;
    }
}
