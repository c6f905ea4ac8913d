/*
 * Builds a multipart form request from the cropped JPEG and a small JSON payload, sends it with
 * Api.uploadUserLogo, and reports the outcome to the presenter. The request runs on the io
 * scheduler and its callbacks run on the main thread. Success passes the 100x100 logo image URL to
 * usePhoto. An ApiException turns its messages into one string for handleApiError, and any other
 * error calls handleNetworkError.
 */
package com.drareno.ui.photo;

import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.ui.BaseInteractorImpl;

import java.io.File;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementation of {@link CropPhotoInteractor}.
 */
public class CropPhotoInteractorImpl extends BaseInteractorImpl<CropPhotoPresenter> implements CropPhotoInteractor {

    private Api mApi;

    public CropPhotoInteractorImpl(Api api) {
        mApi = api;
    }

    @Override
    public void uploadPhoto(long userId, File file) {
        // The part is named image, and its filename holds the user id and the current time. For
        // user 42 it becomes team_logo_42_<millis>.jpg, which makes repeated uploads distinct.
        String contentDispositionHeader = String.format("form-data; name=\"image\"; filename=\"team_logo_%s_%s.jpg\"", userId, System.currentTimeMillis());
        // For user 42 this produces {"userId": 42}, sent as the text form field named payload.
        String payloadString = String.format("{\"userId\": %s}", userId);


        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("payload", payloadString)
                .addPart(
                        Headers.of("Content-Disposition", contentDispositionHeader),
                        RequestBody.create(MEDIA_TYPE_JPG, file))
                .build();

        // The subscription is handed to the base class through addSubscription instead of being
        // kept here.
        addSubscription(mApi.uploadUserLogo(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (body) -> presenter.usePhoto(body.get100x100Logo().getImg()),
                                error -> {
                                    if (error instanceof ApiException) {
                                        ApiException apiException = (ApiException) error;
                                        StringBuilder msgBuilder = new StringBuilder();
                                        // The messages are joined with spaces and trimmed, so
                                        // ["Bad size", "Too large"] becomes "Bad size Too large"
                                        // and an empty list gives "".
                                        for (String exception : apiException.getExceptions()) {
                                            msgBuilder.append(exception).append(" ");
                                        }
                                        presenter.handleApiError(msgBuilder.toString().trim());
                                    } else {
                                        presenter.handleNetworkError();
                                    }
                                })
        );
    }
}
