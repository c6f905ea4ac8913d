// Stand-in for the device's media store (MediaStore's authority) over its shared storage: NOT part
// of the app. As on a phone, the storage is mounted; a file address an app hands to a camera is
// scanned into the store (the system does so as the intent leaves the app) and its content address
// opens that file for the camera.
package com.drareno.stubs.device;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class DeviceMedia extends DeviceProvider {

    /** The scanned files' paths; a file's content address ends in its place here, from 1. */
    private final List<String> files = new ArrayList<>();

    /** Mounts the shared storage and puts the store on the device. */
    public static void install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** The scan the system asks for ("scan_file"): the file's path in, its content address out. */
    @Override
    public Bundle call(String method, String path, Bundle extras) {
        if (!files.contains(path)) files.add(path);
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM,
                ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), files.indexOf(path) + 1));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // An id that was never scanned throws IndexOutOfBoundsException here, where the media
        // store throws FileNotFoundException.
        return ParcelFileDescriptor.open(new File(files.get((int) ContentUris.parseId(uri) - 1)),
                ParcelFileDescriptor.parseMode(mode));
    }
}
