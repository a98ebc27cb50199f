/*
 * Shows a three-item choice and starts the camera or the gallery with requestCamera or
 * requestAlbum. It turns the result the activity forwards to onActivityResult into a file path for
 * the listener. A gallery pick with an existing file path is passed on as it is, unless cropping.
 * Otherwise the bitmap (the camera's thumbnail or the decoded gallery image) is cropped if asked,
 * saved as a JPEG at quality 90 in the external cache directory (or the internal one when that is
 * null), and its path delivered. Every failure along the way ends quietly, without calling the
 * listener.
 */
package cn.tellazo.dklibrary.dkui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Lets the user take a photo or choose one from the gallery; the path of the picture (a file in
 * the app's cache) reaches the listener. The activity must pass its onActivityResult on.
 */
public class PhotoPicker {

    /**
     * Default request codes; a subclass can change requestCamera and requestAlbum if these clash
     * with the activity's own codes.
     */
    public static final int REQUEST_CAMERA = 0x1101;
    public static final int REQUEST_ALBUM = 0x1102;
    /**
     * Side, in pixels, of the square that a cropped picture is scaled to.
     */
    private static final int CROP_SIZE = 400;

    public interface PhotoPickerListener {
        void onPicked(String path);
    }

    protected final Activity activity;
    private PhotoPickerListener listener;
    /**
     * Set by showDialog and read when the result comes back, so a second showDialog before that
     * result changes how the first result is handled.
     */
    private boolean crop;
    /** The codes this picker starts the camera and the gallery with, and the only results it acts on. */
    protected int requestCamera = REQUEST_CAMERA, requestAlbum = REQUEST_ALBUM;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public void setPhotoPickerListener(PhotoPickerListener listener) {
        this.listener = listener;
    }

    /** With crop, the middle square of the picture is handed on, 400px wide. */
    public void showDialog(boolean crop) {
        this.crop = crop;
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择", "取消"}, (dialog, which) -> {
                    if (which == 0) {
                        // No output URI is given, so the camera returns only a small thumbnail
                        // Bitmap in the "data" extra.
                        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera);
                    } else if (which == 1) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        activity.startActivityForResult(intent, requestAlbum);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without an Intent stop here; the camera case needs the
        // Intent for its thumbnail extra.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        if (requestCode == requestCamera) {
            Bundle extras = data.getExtras();
            // Anything under "data" that is not a Bitmap leaves bitmap null, and the method ends
            // at the null check below.
            Object thumbnail = extras == null ? null : extras.get("data");
            if (thumbnail instanceof Bitmap) bitmap = (Bitmap) thumbnail;
        } else if (requestCode == requestAlbum && data.getData() != null) {
            String path = pathOf(data.getData());
            // The original file is passed on only when it exists and no crop is wanted; otherwise
            // the picture is decoded through the content resolver, which also works for URIs that
            // have no file path.
            if (!crop && path != null && new File(path).exists()) {
                deliver(path);
                return;
            }
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
        } else {
            // Request codes that are not this picker's are ignored, so the activity can forward
            // every result here.
            return;
        }
        // Stops when the camera gave no thumbnail or the decode failed; the listener is not
        // called.
        if (bitmap == null) return;
        if (crop) bitmap = cropSquare(bitmap);
        // The external cache directory can be null, for example when external storage is
        // unavailable, so the internal cache is the fallback.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        // The timestamp in the name keeps an earlier photo from being overwritten.
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return;
        }
        deliver(file.getAbsolutePath());
    }

    private static Bitmap cropSquare(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The middle square: an 800x600 picture gives size 600 and an offset of ((800 - 600) / 2,
        // 0) = (100, 0), and the square is then scaled to 400x400.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        return Bitmap.createScaledBitmap(square, CROP_SIZE, CROP_SIZE, true);
    }

    private void deliver(String path) {
        // Nothing reaches the listener when it is unset or the path is null.
        if (listener != null && path != null) listener.onPicked(path);
    }

    private String pathOf(Uri uri) {
        // A file URI already carries the path; a content URI is looked up in the MediaStore DATA
        // column.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception ignored) {
        }
        // Null when the query fails or finds no row; the caller then decodes the picture from the
        // stream.
        return null;
    }
}
