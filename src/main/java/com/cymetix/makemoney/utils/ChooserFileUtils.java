/*
 * Lets a WebView page pick an image for a file input. showFileChooser receives the WebView's
 * callback; if read permission is held, it launches a pick activity under REQUEST_CODE and keeps
 * the callback. The host activity must then forward its onActivityResult here, which answers the
 * callback. filePathCallback and photoUri are the pending state shared between these calls and are
 * cleared once the callback is answered. createIntent and the camera helpers build other intents,
 * one for a MIME-typed document pick and one for an image capture target.
 */
package com.cymetix.makemoney.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

public class ChooserFileUtils {

    private Activity context;
    /**
     * Pending WebView callback, held from the pick launch until onActivityResult answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    // The gallery pick reads images: the platform's image permission (the camera is not used).
    private static final String[] permissions = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The host activity must pass results for this code to onActivityResult.
     */
    public static final int REQUEST_CODE = 9999;
    /**
     * Capture target, used as the result when the returned intent carries no data.
     */
    private Uri photoUri;

    public ChooserFileUtils(Activity context) {
        this.context = context;
    }

    public boolean showFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        if (checkPermission(context, permissions)) {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType("image/*");
            context.startActivityForResult(i, REQUEST_CODE);

            this.filePathCallback = filePathCallback;
        } else {
            // The permission prompt uses request code 1. The callback is answered with null at
            // once, so the page's input is released and a later tap can try again.
            ActivityCompat.requestPermissions(context, permissions, 1);
            filePathCallback.onReceiveValue(null);
        }
        // Returning true tells WebView the request is handled here, in the denied case as well.
        return true;
    }

    public Intent createIntent(WebChromeClient.FileChooserParams fileChooserParams) {
        String mimeType = "image/*";

        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                mimeType = acceptTypes[0];
                if (!MimeTypeMap.getSingleton().hasMimeType(mimeType)) {
                    mimeType = "image/*";
                }
            }
        }

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(mimeType);
        return i;
    }

    private Intent getCameraIntent() {

        Intent intent = new Intent();

        // The same cache file name is reused, so each capture overwrites the last.
        File tempFile = new File(context.getCacheDir(), "temp.jpg");
        photoUri = getCameraUri(tempFile);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        return intent;
    }

    private Uri getCameraUri(File tempFile) {
        Uri photoUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
        } else {
            photoUri = Uri.fromFile(tempFile);
        }
        return photoUri;
    }


    private boolean checkPermission(Context context, String[] permission) {
        boolean retVal = true;
        try {

            for (String perm : permission) {
                // Every listed permission must be granted; any exception during the check also
                // counts as not granted.
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    retVal = false;
                }

            }
        } catch (Exception e) {
            retVal = false;
        }
        return retVal;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancel or failure answers any pending callback with null and clears state, whatever the
        // request code.
        if (resultCode != Activity.RESULT_OK) {
            if (filePathCallback != null) {
//                cancelled or error or some other exception
                filePathCallback.onReceiveValue(null);
                photoUri = null;
                filePathCallback = null;
            }
            return;
        }
        // OK results with other request codes are ignored.
        if (requestCode == REQUEST_CODE) {//文件选择
            Uri uri = null;
            // A pick normally returns the chosen URI in getData(); when it is absent, the stored
            // capture URI is used.
            if (data == null || data.getData() == null) {
                uri = photoUri;
            } else {
                uri = data.getData();
            }
            try {
                // Answered with a one-element array, then state is cleared so the next request
                // starts fresh.
                filePathCallback.onReceiveValue(new Uri[]{uri});
                photoUri = null;
                filePathCallback = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
    }
}
