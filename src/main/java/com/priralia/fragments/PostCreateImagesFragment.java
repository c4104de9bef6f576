/*
 * Lets the user attach pictures to a post being created. Pictures arrive either from URLs handed
 * in through setImageUrls, which an AsyncTask downloads into the cache directory, or from the
 * camera/gallery chooser opened by tapping the picture area. Both paths end in addImage, which
 * inflates a cancelable thumbnail into listImages, records the File in imageFiles and updates
 * which controls are shown; removeImageView undoes that. The host activity is cast to
 * PostCreateActivity and ImagesCallback. takePicture and onActivityResult hand their work, with a
 * JoinPoint, to LetAspect, and their real bodies sit in static methods.
 */
package com.priralia.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.canelmas.let.AskPermission;
import com.canelmas.let.LetAspect;
import com.joanzapata.iconify.widget.IconTextView;
import com.priralia.R;
import com.priralia.activities.PostCreateActivity;
import com.priralia.base.fragments.BaseFragment;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PostCreateImagesFragment extends BaseFragment {

    /**
     * Implemented by the host activity and called with the downloaded files after a successful URL
     * download; the cast in onImagesDownloaded throws ClassCastException if the activity does not
     * implement it.
     */
    public interface ImagesCallback {
        void onImagesSelected(List<File> imageFiles);
    }

    @Bind(R.id.icReportImage)
    IconTextView icReportImage;
    @Bind(R.id.etReportImage)
    EditText etReportImage;
    @Bind(R.id.listImages)
    LinearLayout listImages;
    @Bind(R.id.btnRetakePicture)
    TextView btnRetakePicture;
    @Bind(R.id.layoutReportPicture)
    View layoutReportPicture;

    /**
     * Holds only files downloaded from URLs, so onDestroy can delete them; images picked by the
     * user are never put here.
     */
    private List<File> tempFiles;
    /**
     * Every file currently shown as a thumbnail, downloaded or picked; getImageFiles returns this
     * same list, not a copy.
     */
    private List<File> imageFiles;
    private List<String> imageUrls;

    /**
     * Static join-point descriptors built once in the static block; takePicture and
     * onActivityResult create a per-call JoinPoint from them.
     */
    private static JoinPoint.StaticPart takePictureJoinPoint = null;
    private static JoinPoint.StaticPart activityResultJoinPoint = null;

    static {
        // The signature strings give each method's name, parameter types, parameter names and
        // return type, so keep them in step if those methods change.
        Factory factory = new Factory("PostCreateImagesFragment.java", PostCreateImagesFragment.class);
        takePictureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "takePicture", "com.priralia.fragments.PostCreateImagesFragment", "", "", "", "void"), 143);
        activityResultJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.priralia.fragments.PostCreateImagesFragment",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 193);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PostCreateImagesFragment.
     */
    public static PostCreateImagesFragment newInstance() {
        // Takes no arguments; image URLs are supplied afterwards through setImageUrls.
        PostCreateImagesFragment fragment = new PostCreateImagesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_post_create_images, container, false);
        // Binding here makes the @Bind fields non-null before onViewCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        // Fills the inherited activity field from the view's context when it is not set yet;
        // addImage inflates thumbnails with it.
        if (activity == null) {
                activity = (Activity)rootView.getContext();
        }
        super.onViewCreated(savedInstanceState, rootView);

        // Reset on every view creation, so images only reappear when addImage runs again.
        imageFiles = new ArrayList<>();

        // A download starts only if setImageUrls was called before the view was created; the
        // progress shown here is hidden in onImagesDownloaded, whether the download succeeded or
        // not.
        if(imageUrls!= null && !imageUrls.isEmpty()) {
            tempFiles = new ArrayList<>();

            ((PostCreateActivity)getActivity()).showProgress(R.string.progress_postPrepare);

            new ImageLoadTask().execute(imageUrls);
        }

        // One listener on all three views, so each of them opens the image chooser.
        View.OnClickListener buttonsListener = this::onRetakeClicked;
        btnRetakePicture.setOnClickListener(buttonsListener);
        layoutReportPicture.setOnClickListener(buttonsListener);
        etReportImage.setOnClickListener(buttonsListener);
    }

    /**
     * Each URL is saved in the cache directory under its last path segment, for example a URL
     * ending in /photo.jpg becomes photo.jpg; two URLs with the same file name write to the same
     * cache file.
     */
    class ImageLoadTask extends AsyncTask<List<String>, Integer, List<File>> {

        private Exception error;

        @SafeVarargs
        protected final List<File> doInBackground(final List<String>... params) {
            try {
                List<File> fileList = new ArrayList<>();

                for (String imgUrl : params[0]) {
                    String imageName = FilenameUtils.getName(imgUrl);
                    File file = new File(getActivity().getCacheDir(), imageName);
                    URL url = new URL(imgUrl);
                    FileUtils.copyURLToFile(url, file);
                    fileList.add(file);
                }

                return fileList;
            } catch (Exception e) {
                // The exception is kept on the task, and the null result tells onImagesDownloaded
                // that nothing was downloaded.
                this.error = e;
                return null;
            }
        }

        protected void onPostExecute(List<File> files) {
            onImagesDownloaded(files);
        }

        protected void onImagesDownloaded(List<File> files) {
            if (getActivity() == null) return; // the screen was left while the images downloaded
            // On failure no thumbnails are added, but the progress indicator is still hidden
            // below.
            if (files != null) {
                // Replaces the temp list with the downloaded files so onDestroy deletes exactly
                // these.
                tempFiles = files;
                ((ImagesCallback)(getActivity())).onImagesSelected(files);

                for (File image : files) {
                    addImage(image);
                }
            }
            ((PostCreateActivity)getActivity()).hideProgress();
        }
    }

    void onRetakeClicked(View view) {
        takePicture();
    }

    // body of takePicture(), run by the permission aspect
    static final void showChooserHint(PostCreateImagesFragment fragment, JoinPoint joinPoint) {
        // Request code 0 is passed to the chooser; the picked image returns through
        // onActivityResult and then handleActivityResult.
        EasyImage.openChooserWithGallery(fragment, fragment.getString(R.string.lbl_chooserImage), 0);
    }

    @AskPermission("android.permission.CAMERA")
    protected void takePicture() {
        try {
            // The aspect receives a closure wrapping this fragment and join point, which leads to
            // showChooserHint; any Throwable it raises is rethrown unchanged.
            JoinPoint joinPoint = Factory.makeJP(takePictureJoinPoint, this, this);
            LetAspect.aspectOf().annotatedMethods(
                    new PostCreateImagesAspect(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void addImage(File imageFile){
        // Inflated with no parent; the view is attached to listImages just below.
        View view = View.inflate(activity, R.layout.layout_image_cancelable, null);

        ImageView image = (ImageView) view.findViewById(R.id.image);
        View btnCancel = view.findViewById(R.id.btnCancel);
        // The lambda captures this file, so each thumbnail's cancel button removes its own entry.
        btnCancel.setOnClickListener(clickedView -> removeImage(imageFile, clickedView));

        listImages.addView(view);
        Glide.with(this).load(imageFile).centerCrop().into(image);

        // The contains check keeps a file from being listed twice, though a second thumbnail view
        // is still added.
        if (!imageFiles.contains(imageFile)) {
            imageFiles.add(imageFile);
        }

        // Called after the list changes so the visibility reflects the new count.
        updateVisibility(imageFiles.size());
    }

    void removeImage(File imageFile, View btnCancel){
        removeImageView(imageFile, btnCancel);
    }

    public void removeImageView(Object imageFile, View btnCancel){
        // Removal uses File.equals, so it drops the entry whose path matches.
        imageFiles.remove(imageFile);

        // The cancel button's parent is the inflated thumbnail layout, and that layout's parent is
        // listImages, from which it is removed.
        View view = (View) btnCancel.getParent();
        updateVisibility(imageFiles.size());

        ((ViewGroup) view.getParent()).removeView(view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view references once the fragment is destroyed.
        ButterKnife.unbind(this);

        // Temp files are deleted only when the activity is finishing, so a configuration change
        // keeps them for the recreated fragment.
        if (tempFiles != null && !tempFiles.isEmpty() && getActivity().isFinishing()) {
            for (File tempFile : tempFiles) {
                Log.i("priralia", "deleting temp file: " + tempFile.getAbsolutePath());
                tempFile.delete();
            }
        }
    }

    @Override
    @AskPermission({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The base class handles the result first, then the rest goes through the aspect.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // The int arguments are boxed so they can be stored in the Object arrays of the
            // JoinPoint and closure.
            JoinPoint joinPoint = Factory.makeJP(activityResultJoinPoint, this, this, new Object[]{
                    Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            LetAspect.aspectOf().annotatedMethods(new PostCreateImagesIntentAspect(new Object[]{this,
                    Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint})
                    .linkClosureAndJoinPoint(69648), this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // body of onActivityResult(), run by the permission aspect
    static final void handleActivityResult(PostCreateImagesFragment fragment, int requestCode, int resultCode,
                                           Intent data, JoinPoint joinPoint) {
        // EasyImage reads the chooser result and passes the picked file to addImage.
        EasyImage.handleActivityResult(requestCode, resultCode, data, fragment.getActivity(),
                new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                fragment.addImage(imageFile);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public List<File> getImageFiles() {
        return imageFiles;
    }

    /**
     * Example: 0 images hides the retake button, shows the report field and icon, and leaves the
     * picture area clickable; 2 images shows retake and hides the report views; 3 images hides
     * retake and shows the report views again.
     */
    private void updateVisibility(int selectedImagesCounter) {
        int visibility = (selectedImagesCounter > 0) && (selectedImagesCounter < 3)? View.VISIBLE : View.GONE;
        int reportVis = (selectedImagesCounter > 0) && (selectedImagesCounter < 3)? View.GONE : View.VISIBLE;

        etReportImage.setVisibility(reportVis);
        icReportImage.setVisibility(reportVis);
        btnRetakePicture.setVisibility(visibility);
        // The picture area opens the chooser only while no image is selected.
        layoutReportPicture.setClickable(selectedImagesCounter <= 0);
    }

    /**
     * Must be called before onViewCreated to trigger the download.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
