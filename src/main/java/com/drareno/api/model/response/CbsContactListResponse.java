/*
 * Response body whose contact list Gson fills from the "contactList" key; getContacts returns that
 * list itself, or null when the key was absent.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.CbsContactModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CbsContactListResponse extends DMResponseBody {
    @SerializedName("contactList")
    private ArrayList<CbsContactModel> contacts;

    public List<CbsContactModel> getContacts() {
        return contacts;
    }
}
