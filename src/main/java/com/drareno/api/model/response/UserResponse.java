/*
 * Response body holding a user from the "user" key, parsed by Gson or passed to the constructor.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.UserModel;
import com.google.gson.annotations.SerializedName;

public class UserResponse extends DMResponseBody {
    @SerializedName("user")
    public final UserModel userModel;

    public UserResponse(UserModel userModel) {
        this.userModel = userModel;
    }
}
