// Stand-in for EasyImage (pl.aprilapps.easyphotopicker.EasyImage): opens a chooser of the gallery and the camera
// (the camera writes to a file in the app's cache), and in handleActivityResult turns the answer into a file
// (the camera's file, or a copy of the picked image) handed to the Callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class EasyImage {

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static final int SOURCE_CHOOSER = 1 << 14;

    private static final String KEY_PHOTO_URI = "pl.aprilapps.easyphotopicker.photo_uri";
    private static final String KEY_TYPE = "pl.aprilapps.easyphotopicker.type";

    private static Intent createChooserIntent(Context context, String chooserTitle, int type) throws IOException {
        File imageFile = new File(imagesDirectory(context), UUID.randomUUID().toString() + ".jpg");
        if (!imageFile.createNewFile()) {
            throw new IOException("Cannot create " + imageFile);
        }
        Uri outputFileUri = Uri.fromFile(imageFile);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_PHOTO_URI, outputFileUri.toString())
                .putInt(KEY_TYPE, type)
                .commit();

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(galleryIntent, chooserTitle);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        return chooserIntent;
    }

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        try {
            activity.startActivityForResult(createChooserIntent(activity, chooserTitle, type), SOURCE_CHOOSER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        try {
            fragment.startActivityForResult(createChooserIntent(fragment.getActivity(), chooserTitle, type),
                    SOURCE_CHOOSER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
            Callbacks callbacks) {
        if (requestCode != SOURCE_CHOOSER) {
            return;
        }
        int type = PreferenceManager.getDefaultSharedPreferences(activity).getInt(KEY_TYPE, 0);
        boolean fromCamera = data == null || data.getData() == null;
        ImageSource source = fromCamera ? ImageSource.CAMERA : ImageSource.GALLERY;
        File cameraFile = lastCameraFile(activity);
        if (resultCode != Activity.RESULT_OK) {
            if (cameraFile != null && cameraFile.length() == 0) {
                cameraFile.delete();
            }
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            if (fromCamera) {
                if (cameraFile == null) {
                    throw new IOException("No photo file was made for the camera");
                }
                callbacks.onImagePicked(cameraFile, source, type);
            } else {
                if (cameraFile != null && cameraFile.length() == 0) {
                    cameraFile.delete();
                }
                callbacks.onImagePicked(copyToTempFile(activity, data.getData()), source, type);
            }
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File lastCameraFile(Context context) {
        String uri = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_PHOTO_URI, null);
        return uri == null ? null : new File(Uri.parse(uri).getPath());
    }

    private static File imagesDirectory(Context context) throws IOException {
        File directory = new File(context.getCacheDir(), "EasyImage");
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        return directory;
    }

    private static File copyToTempFile(Context context, Uri uri) throws IOException {
        File file = new File(imagesDirectory(context), UUID.randomUUID().toString() + ".jpg");
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }
}
