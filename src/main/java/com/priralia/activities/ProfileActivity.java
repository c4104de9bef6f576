/*
 * Shows one user's profile as a single RecyclerView list that the presenter fills through the view
 * callbacks, adding posts, follower and following sections and addresses section by section. Taps
 * on list rows arrive in handleAction keyed by an action id, and most of them open a dialog whose
 * confirmed value goes back to the presenter. Three flags (own profile, blocked, following) are
 * set by presenter callbacks, and each change calls invalidateOptionsMenu so onCreateOptionsMenu
 * rebuilds the overflow menu from them. Picking a profile photo goes through the Let permission
 * aspect for the camera, then EasyImage, and the chosen file returns through onActivityResult to
 * presenter.setPhoto. The presenter is started again on every resume, and the activity is
 * registered on the EventBus for nested-item events.
 */
package com.priralia.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.canelmas.let.AskPermission;
import com.canelmas.let.DeniedPermission;
import com.canelmas.let.LetAspect;
import com.priralia.R;
import com.priralia.custom.dialog.DialogFactory;
import com.priralia.custom.dialog.RatingDialog;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.NestedItemEvent;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.screens.SearchView;
import com.priralia.mvp.view.ProfileView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.ResourceViewModel;
import com.priralia.mvp.viewmodels.forms.DateViewModel;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;
import com.priralia.mvp.viewmodels.forms.IdLabelViewModel;
import com.priralia.mvp.viewmodels.forms.IdNameViewModel;
import com.priralia.mvp.viewmodels.forms.IdTagViewModel;
import com.priralia.mvp.viewmodels.forms.IdTextViewModel;
import com.priralia.mvp.viewmodels.forms.ImageViewModel;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.mvp.viewmodels.forms.LinkViewModel;
import com.priralia.mvp.viewmodels.forms.FollowerViewModel;
import com.priralia.mvp.viewmodels.forms.PremiumViewModel;
import com.priralia.mvp.viewmodels.forms.TextIdViewModel;
import com.priralia.sdk.model.User;
import com.priralia.sdk.utils.DateUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.buraktamturk.loadingview.LoadingView;
import org.joda.time.DateTime;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Activity that acts as the presenter's view; every SearchView override here is a callback that
 * the presenter uses to push list content, flags or navigation.
 */
public class ProfileActivity extends MasterActivity<ProfileView> implements SearchView {

    // static join point of the aspect-woven takePicture()
    private static JoinPoint.StaticPart takePictureJoinPoint = null;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.loading)
    LoadingView loading;
    /**
     * Not assigned anywhere in this class, so it must be set by the injection step in onCreate
     * before attachPresenter reads it.
     */
    ProfileView presenter;

    /**
     * Only read in this class, so setupList depends on injectProfile having assigned it first; it
     * is the only list store, and every section method appends to it in call order.
     */
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;
    /**
     * Starts false and is only ever set to true, by clearResults; it decides whether rows can be
     * edited and which menu items onCreateOptionsMenu builds.
     */
    boolean isOwnProfile = false;
    /**
     * Loading row created once in setupList and reused, so that delItem can find and remove the
     * same instance before each section appends and re-adds it at the end.
     */
    private ResourceViewModel progressModel;
    /**
     * Written only by setEnabled; picks Unblock or Block in the menu.
     */
    private boolean isBlocked = false;
    /**
     * Written only by setSearchVisible; picks Unfollow or Follow in the menu.
     */
    private boolean isFollowing = false;

    static {
        // Builds the static join point once, when the class loads, so that every takePicture call
        // can reuse it.
        initJoinPoints();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before injection, because the @Bind fields (toolbar, list,
        // loading) are looked up in it.
        setContentView(R.layout.activity_profile);

        ActivityInjector.injectProfile(this);

        setupToolbar(toolbar, true);

        // The presenter field is read here, so it has to be assigned by the injection call above.
        attachPresenter(presenter);

        // Runs last because it dereferences adapter and list, which exist only after injection and
        // binding.
        setupList();
    }

    private void setupList() {
        // Built before the adapter is attached, because showResults and every section callback add
        // or remove this exact instance.
        progressModel = new ResourceViewModel(R.string.progress_getProfile);

        list.setLayoutManager(new LinearLayoutManager(this));
        // With auto change notification on, every addItem, delItem or setItems below refreshes the
        // RecyclerView without an explicit notify call.
        adapter.setAutoDataSetChanged(true);
        list.setAdapter(adapter);
        // Every row view event is routed to handleAction with the row's model as sender and the
        // event's action id.
        adapter.setViewEventListener(this::handleAction);
    }

    // handles the view events raised by the list items
    void handleAction(int action, Object sender, int position, View v) {
        // Dispatches on the action id raised by the row; most branches check the sender's model
        // type and pull the current value from it, because the same action can come from a generic
        // ItemViewModel (value in its payload) or from a typed form model (value in a getter).
        switch (action) {
            case 0:
                // A post row opens the post detail screen with its id, name, category and time
                // window.
                if (sender instanceof PinViewModel) {
                    PinViewModel pinViewModel = (PinViewModel) sender;
                    Intents.openPostDetails(this,
                            pinViewModel.getId(),
                            pinViewModel.getName(),
                            pinViewModel.getCategory(),
                            pinViewModel.getStartTime(),
                            pinViewModel.getExpiredTime());
                }
                break;
            case 15:
                takePicture();
                break;
            case 13:
                presenter.attachActivity(this);
                break;
            case 16:
                // Actions 16 and 17 come from image rows and call setVisible(true) and
                // setVisible(false) respectively, the same calls the Follow and Unfollow menu
                // items make.
                if (sender instanceof ImageViewModel || sender instanceof ImagesViewModel)
                    presenter.setVisible(true);
                break;
            case 17:
                if (sender instanceof ImageViewModel || sender instanceof ImagesViewModel)
                    presenter.setVisible(false);
                break;
            case 18:
                presenter.showDatePicker();
                break;
            case 19:
                if (sender instanceof EditableItemViewModel) {
                    EditableItemViewModel editableItemViewModel = (EditableItemViewModel) sender;
                    showEditDialog(editableItemViewModel);
                }
                break;
            case 14:
                // Only the owner can rename; the sender is cast to ImageViewModel without a type
                // check, and its description becomes the name dialog's starting text.
                if (isOwnProfile) {
                    String title = ((ImageViewModel) sender).getDescription();
                    showNameDialog(title);
                }
                break;
            case 12:
                if (sender instanceof ItemViewModel) {
                    ItemViewModel itemViewModel = (ItemViewModel) sender;
                    String bio = (String) itemViewModel.getPayload();
                    showStatusDialog(bio);
                } else if (sender instanceof IdNameViewModel) {
                    IdNameViewModel idNameViewModel = (IdNameViewModel) sender;
                    showStatusDialog(idNameViewModel.getName());
                }
                break;
            case 28:
                if (sender instanceof ItemViewModel) {
                    ItemViewModel itemViewModel = (ItemViewModel) sender;
                    DateTime dateTime = (DateTime) itemViewModel.getPayload();
                    showDatePicker(dateTime);
                } else if (sender instanceof DateViewModel) {
                    DateViewModel dateViewModel = (DateViewModel) sender;
                    showDatePicker(dateViewModel.getDate());
                }
                break;
            case 11:
                if (sender instanceof ItemViewModel) {
                    ItemViewModel itemViewModel = (ItemViewModel) sender;
                    String direction = (String) itemViewModel.getPayload();
                    showAboutDialog(direction);
                } else if (sender instanceof IdTextViewModel) {
                    IdTextViewModel idTextViewModel = (IdTextViewModel) sender;
                    showAboutDialog(idTextViewModel.getText());
                }
                break;
            case 29:
                if (sender instanceof ItemViewModel) {
                    ItemViewModel itemViewModel = (ItemViewModel) sender;
                    String direction = (String) itemViewModel.getPayload();
                    showContactNameDialog(direction);
                } else if (sender instanceof TextIdViewModel) {
                    TextIdViewModel textIdViewModel = (TextIdViewModel) sender;
                    showContactNameDialog(textIdViewModel.getText());
                }
                break;
            case 30:
                if (sender instanceof ItemViewModel) {
                    ItemViewModel itemViewModel = (ItemViewModel) sender;
                    String distance = (String) itemViewModel.getPayload();
                    showDistanceDialog(distance);
                } else if (sender instanceof IdTagViewModel) {
                    IdTagViewModel idTagViewModel = (IdTagViewModel) sender;
                    showDistanceDialog(idTagViewModel.getTag());
                }
                break;
            case 27:
                if (sender instanceof ItemViewModel) {
                    ItemViewModel itemViewModel = (ItemViewModel) sender;
                    showPhoneDialog((String) itemViewModel.getPayload());
                } else if (sender instanceof IdLabelViewModel) {
                    IdLabelViewModel idLabelViewModel = (IdLabelViewModel) sender;
                    showPhoneDialog(idLabelViewModel.getLabel());
                }
                break;
            case 34:
                if (sender instanceof ItemViewModel) {
                    ItemViewModel itemViewModel = (ItemViewModel) sender;
                    String direction = (String) itemViewModel.getPayload();
                    showWebsiteDialog(direction);
                } else if (sender instanceof LinkViewModel) {
                    String url = ((LinkViewModel) sender).getUrl();
                    // A link with a non-empty URL opens in the web view using its absolute form; a
                    // null or empty URL opens the website input dialog instead, so one can be
                    // entered.
                    if (url != null && !url.isEmpty())
                        Intents.openWebView(this, ((LinkViewModel) sender).toAbsoluteUrl());
                    else
                        showWebsiteDialog(((LinkViewModel) sender).getUrl());
                }
                break;
            case 31:
                if (sender instanceof ItemViewModel || sender instanceof PremiumViewModel) {
                    startCall();
                }
                break;
            case 32:
                if (sender instanceof ItemViewModel || sender instanceof PremiumViewModel) {
                    Intents.openPremium(this);
                }
                break;
            case R.id.btnActionEnd:
                if (sender instanceof ListHeaderViewModel) {
                    ListHeaderViewModel listHeaderViewModel = (ListHeaderViewModel) sender;
                    // The header's label resource picks the branch: more posts opens the posts
                    // list for the user from presenter.loadSession(), more locations calls
                    // attachActivity, and the Follow header added by showFilter calls
                    // setVisible(true).
                    if (listHeaderViewModel.getLabelResId() == R.string.lbl_viewMorePosts) {
                        User user = presenter.loadSession();
                        Intents.openProfilePosts(this, user.getId(), user.getName(), user.getImage(), false);
                    } else if (listHeaderViewModel.getLabelResId() == R.string.lbl_viewMoreLocations)
                        presenter.attachActivity(this);
                    else if (listHeaderViewModel.getLabelResId() == R.string.action_follow)
                        presenter.setVisible(true);
                }
                break;
        }
    }

    /**
     * Delivered by greenrobot EventBus only while this activity is registered, which is from the
     * first onResume until onDestroy.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onAddressEvent(NestedItemEvent event) {
        FollowerViewModel post = event.getViewModel();
        // The new profile is opened as the viewer's own when the follower model is not active.
        boolean isOwnPost = !post.isActive();
        Intents.openProfile(this,
                post.getUserId(),
                post.getName(),
                post.getAvatar(),
                isOwnPost);
    }

    /**
     * Drops expired posts from the presenter's list, then adds a "my posts" section capped at a
     * configured count, keeping the loading row last; the list passed in is changed in place, so
     * it must support removal.
     */
    @Override
    public void appendResults(List<ViewModel> results) {
        // filter the expired ones
        if (results == null || results.isEmpty())
            return;

        // Removing through the iterator is the only way to delete while looping here without a
        // ConcurrentModificationException.
        Iterator<ViewModel> it = results.iterator();
        while (it.hasNext()) {
            ViewModel viewModel = it.next();
            if (viewModel instanceof PinViewModel) {
                PinViewModel post = (PinViewModel) viewModel;
                if (post.getExpiredTime() != null) {
                    // Only pins that carry an expiry are checked; the expiry is parsed with this
                    // exact pattern and compared with the current instant, so a post that expired
                    // one second ago is removed.
                    DateTime time = DateUtils.parseDateTime(post.getExpiredTime(), "yyyy-MM-dd HH:mm:ss");
                    if (time.isBeforeNow())
                        it.remove();
                }
            }
        }

        // make sure there are still some.
        if (!results.isEmpty()) {

            // The loading row is removed first so that the header and posts land above it; it is
            // appended again at the end.
            adapter.delItem(progressModel);
            adapter.addItem(new ItemViewModel(R.string.lbl_my_posts));
            // Example: with a maximum of 3 and 5 posts left, subList(0, 3) shows three posts plus
            // a "view more" header; with exactly 3 posts all are shown and no header is added.
            int maxNrPosts = getResources().getInteger(R.integer.max_posts_shown_in_profile);
            if (results.size() > maxNrPosts) {
                adapter.addItems(results.subList(0, maxNrPosts));
                adapter.addItem(new ListHeaderViewModel(false,
                        -1,
                        R.string.lbl_viewMorePosts,
                        false));
            } else {
                adapter.addItems(results);
            }
            // Put back as the last row so that later sections still find it and insert above it.
            adapter.addItem(progressModel);

        }
    }

    @Override
    public void showResults(List<ViewModel> results) {
        // Replaces the whole list with the first results and hides the loading overlay; the
        // loading row is appended so that later sections can take its place.
        loading.setLoading(false);
        adapter.setItems(results);
        adapter.addItem(progressModel);
    }

    @Override
    public void showFilter(ImagesViewModel filter) {
        // Adds the followers header with its count; with at least one follower the image strip
        // model is added, otherwise an empty-state row.
        adapter.delItem(progressModel);
        ItemViewModel item = new ItemViewModel(R.string.lbl_followers,
                getString(R.string.label_countFollowers, filter.getCount()));
        item.setTotal(R.color.colorText);
        adapter.addItem(item);
        if (filter.getCount() > 0) {
            adapter.addItem(filter);
        } else {
            item = new ItemViewModel(R.string.no_followers);
            item.setPosition(R.color.colorText);
            item.setSelected(true);
            adapter.addItem(item);
            // On someone else's profile with no followers, a Follow action row is added;
            // handleAction maps its label to presenter.setVisible(true).
            if (!isOwnProfile) { /* follow */
                ListHeaderViewModel action = new ListHeaderViewModel(
                        false,
                        -1,
                        R.string.action_follow,
                        false);
                adapter.addItem(action);
            }
        }
        adapter.addItem(progressModel);
    }

    @Override
    public void updateFilter(ImagesViewModel filter) {
        // Same layout as showFilter, for followed accounts, but with no Follow row; the loading
        // row is removed here and not added back.
        adapter.delItem(progressModel);
        ItemViewModel item = new ItemViewModel(R.string.lbl_following,
                getString(R.string.label_countFollowing, filter.getCount()));
        item.setTotal(R.color.colorText);
        adapter.addItem(item);
        if (filter.getCount() > 0) {
            adapter.addItem(filter);
        } else {
            item = new ItemViewModel(R.string.no_following);
            item.setPosition(R.color.colorText);
            item.setSelected(true);
            adapter.addItem(item);
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, back starts the main screen with a
        // cleared task instead of leaving the app.
        if (getIntent() != null && Intents.isStartedFromNotification(getIntent())) {
            Intents.startMainClearingTask(this, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void clearResults() {
        // The presenter calls this to mark the profile as the viewer's own; the menu is rebuilt to
        // show Close account in place of chat, follow, block and report.
        isOwnProfile = true;
        invalidateOptionsMenu();
    }

    @Override
    public void setQuery(String query) {
        setTitle(query);
    }

    @Override
    public void showAddresses(List<AddressViewModel> addresses) {

        // The address header is always added; on the own profile it is built with an extra
        // argument of 13.
        if (isOwnProfile) {
            adapter.addItem(new ItemViewModel(R.string.lbl_profileAddressList,
                    13));
        } else {
            adapter.addItem(new ItemViewModel(R.string.lbl_profileAddressList));
        }

        // The loading row is only removed when there are addresses; they are capped at a
        // configured maximum, with a "view more locations" header when the list is cut off.
        if (addresses != null && !addresses.isEmpty()) {
            adapter.delItem(progressModel); // remove loading

            int maxLocations = getResources().getInteger(R.integer.max_locations_shown_in_profile);
            if (addresses.size() > maxLocations) {
                adapter.addItems(addresses.subList(0, maxLocations));
                adapter.addItem(new ListHeaderViewModel(false,
                        -1,
                        R.string.lbl_viewMoreLocations,
                        false));

            } else {
                adapter.addItems(addresses);
            }

        } else if (isOwnProfile) {
            // show dialog
            AddressViewModel address = new AddressViewModel();
            address.setName(getString(R.string.default_no_business_name));
            address.setAddress(getString(R.string.default_no_business_address));
            address.setPhoneNumber(getString(R.string.default_no_business_phone));
            adapter.addItem(address);
            // On an own profile without addresses, a placeholder address built from default
            // strings is shown, along with an alert whose confirm button opens the address list.
            showAlert(3,
                    getString(R.string.title_activity_address_edit)/* title */,
                    getString(R.string.error_noAddresses)/* content */,
                    getString(R.string.action_addressAdd),
                    -1,
                    true).setConfirmClickListener(this::onAlertDismissed);
        }
    }

    /**
     * Confirm handler for the no-address alert: it closes the alert with its animation, then opens
     * the address list.
     */
    void onAlertDismissed(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        Intents.openAddressList(this, null);
    }

    @Override
    public void hideKeyboard() {
        // Empties the list and starts the presenter again, so every section is rebuilt from
        // scratch.
        adapter.clearItems();
        presenter.start();
    }

    @Override
    public void showSearch(String query, String category, String ItemId, boolean isBusiness) {
        Intents.openChatMessaging(this, query, category, ItemId, isBusiness);
    }

    @Override
    public void showProgress(int progress) {
        // Shows the overlay with the given text; showResults and showLoading hide it again.
        loading.setText(progress);
        loading.setLoading(true);
    }

    @Override
    public void showLoading() {
        loading.setLoading(false);
    }

    @Override
    public void showKeyboard() {
        // close profile
        finish();
    }

    @Override
    public void setSearching(boolean isOwnProfile) {
        // The current profile is closed before main is restarted, and the flag is passed through
        // to it.
        finish();
        Intents.restartMain(this, isOwnProfile);
    }

    @Override
    public void setState(int stateResId) {

        // Maps a string-resource state to UI: not activated shows an alert whose confirm opens the
        // email app; block, unblock and report successes show a success message; every other id,
        // such as the permission error, shows an error.
        if (stateResId == R.string.error_notActivated) {
            showAlert(3,
                    getString(R.string.lbl_dialogActivateAccount)/* title */,
                    getString(R.string.lbl_dialogActivateAccountContent)/* content */,
                    getString(R.string.action_activate),
                    -1,
                    false).setConfirmClickListener(this::onEmailAlertDismissed);
        } else if (stateResId == R.string.success_blockUser
                || stateResId == R.string.success_unblockUser
                || stateResId == R.string.success_reportedUser) {
            showSuccess(getString(stateResId));
        } else {
            showError(getString(stateResId));
        }
    }

    void onEmailAlertDismissed(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        Intents.openEmailApp(this);
    }

    @Override
    public void setEnabled(boolean isBlocked) {
        // Stores the flag and forces the menu to rebuild, because onCreateOptionsMenu only reads
        // the fields.
        this.isBlocked = isBlocked;
        invalidateOptionsMenu();
    }

    @Override
    public void setSearchVisible(boolean searchVisible) {
        isFollowing = searchVisible;
        invalidateOptionsMenu();
    }

    /**
     * Describes takePicture's execution join point for the Factory; the result is kept in the
     * static field that takePicture passes to Factory.makeJP on each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ProfileActivity.java", ProfileActivity.class);
        takePictureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "takePicture", "com.priralia.activities.ProfileActivity", "", "", "", "void"), 437);
    }

    // body of takePicture(), run by the permission aspect
    static final void openImageChooser(ProfileActivity activity, JoinPoint joinPoint) {
        // Opens EasyImage's chooser with gallery using type 0; EasyImage hands that type back in
        // the callbacks in onActivityResult.
        EasyImage.openChooserWithGallery(activity, activity.getString(R.string.lbl_chooserImage), 0);
    }

    /**
     * The CAMERA annotation is what the Let aspect checks; the chooser itself is opened by
     * openImageChooser, not by this body.
     */
    @AskPermission(Manifest.permission.CAMERA)
    protected void takePicture() {
        try {
            // The join point is built with this activity as both this and target, and together
            // with the activity it is wrapped in the closure handed to LetAspect.
            JoinPoint joinpoint = Factory.makeJP(takePictureJoinPoint, this, this);
            LetAspect aspect = LetAspect.aspectOf();
            JoinPoint link = joinpoint;
            ProfileInitAspect proceedingJoinPoint = new ProfileInitAspect(new Object[]{this, link});
            aspect.annotatedMethods(proceedingJoinPoint.linkClosureAndJoinPoint(69904), this);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is thrown on unchanged rather than wrapped,
            // even though takePicture declares no throws.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage checks whether the request belongs to it; only a picked file reaches the
        // presenter, while errors and cancels do nothing.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {

            @Override
            public void onImagePickerError(Exception exception, EasyImage.ImageSource source, int type) {

            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
            }

            @Override
            public void onImagePicked(File file, EasyImage.ImageSource source, int type) {
                presenter.setPhoto(file);
            }
        });

    }

    private void showNameDialog(String title) {
        // Input dialog prefilled with the current name and limited to the configured name length,
        // with words capitalised; the entered text goes to onNameEntered along with the old value.
        MaterialDialog inputDialog = DialogFactory.createInputDialog(this,
                R.string.update_name,
                R.string.hint_update_name,
                title,
                getResources().getInteger(R.integer.profile_name_max),
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                (dialog, input) -> onNameEntered(title, dialog, input));
        inputDialog.show();
    }

    /**
     * Sends the name only when it differs from the old value, so confirming unchanged text makes
     * no update; with a null old value, any input is sent.
     */
    final void onNameEntered(String oldValue, MaterialDialog dialog, CharSequence input) {
        if (!input.toString().equals(oldValue))
            presenter.setName(input.toString());
    }

    private void showAboutDialog(String oldValue) {
        // Multi-line input prefilled with the current about text and capped at the configured
        // about length.
        MaterialDialog inputDialog = DialogFactory.createInputDialog(this,
                R.string.update_about,
                R.string.hint_update_about,
                oldValue,
                getResources().getInteger(R.integer.profile_about_max),
                InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                (dialog, input) -> onAboutEntered(oldValue, dialog, input));
        inputDialog.show();
    }

    /**
     * Forwards the text through presenter.setTitle only when it changed.
     */
    final void onAboutEntered(String oldValue, MaterialDialog dialog, CharSequence input) {
        if (!input.toString().equals(oldValue))
            presenter.setTitle(input.toString());
    }

    private void showStatusDialog(String status) {
        // Multi-line input prefilled with the current bio and capped at the configured status
        // length.
        MaterialDialog inputDialog = DialogFactory.createInputDialog(this,
                R.string.update_status,
                R.string.hint_update_status,
                status,
                getResources().getInteger(R.integer.profile_status_max),
                InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                (dialog, input) -> onStatusEntered(status, dialog, input));
        inputDialog.show();
    }

    /**
     * Forwards the text through presenter.setBio only when it differs from the text the dialog
     * started with.
     */
    final void onStatusEntered(String oldValue, MaterialDialog dialog, CharSequence input) {
        if (!input.toString().equals(oldValue))
            presenter.setBio(input.toString());
    }

    private void showWebsiteDialog(String oldValue) {
        // URI keyboard prefilled with the current website and capped at the configured website
        // length.
        MaterialDialog inputDialog = DialogFactory.createInputDialog(this,
                R.string.label_update,
                R.string.hint_update_website,
                oldValue,
                getResources().getInteger(R.integer.profile_website_max),
                InputType.TYPE_TEXT_VARIATION_URI,
                (dialog, input) -> onWebsiteEntered(oldValue, dialog, input));
        inputDialog.show();
    }

    /**
     * Forwards the text through presenter.setLocation only when it changed.
     */
    final void onWebsiteEntered(String oldValue, MaterialDialog dialog, CharSequence input) {
        if (!input.toString().equals(oldValue))
            presenter.setLocation(input.toString());
    }

    private void showDistanceDialog(String tag) {
        String myDistanceUnit = getString(R.string.lbl_kilometers);
        // The stored tag is a short unit; the miles short label maps to the full miles label, and
        // any other tag falls back to kilometres.
        if (tag.equals(getString(R.string.lbl_mi))) {
            myDistanceUnit = getString(R.string.lbl_miles);
        }
        // The preselected row is the full unit label's index in array_distance_miles; indexOf
        // returns -1 when the label is not in that array.
        MaterialDialog listItemDialog = DialogFactory.createDistanceUnitsDialog(
                this,
                Arrays.asList(
                        getResources().getStringArray(R.array.array_distance_miles)
                ).indexOf(myDistanceUnit),
                this::onDistanceSelected);
        listItemDialog.show();
    }

    final boolean onDistanceSelected(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Converts the chosen full label back to a short tag: "miles" text gives the miles tag,
        // and any other choice gives the kilometres tag, which goes to presenter.setPhone.
        String distance = getString(R.string.lbl_km);
        if (text.toString().equals(getString(R.string.lbl_miles)))
            distance = getString(R.string.lbl_mi);
        presenter.setPhone(distance);

        return true;
    }

    private void showPhoneDialog(String oldValue) {
        // Phone keyboard prefilled with the current number and capped at the configured phone
        // length.
        MaterialDialog inputDialog = DialogFactory.createInputDialog(this,
                R.string.update_phone_number,
                R.string.hint_update_phone_number,
                oldValue,
                getResources().getInteger(R.integer.profile_phone_max),
                InputType.TYPE_CLASS_PHONE,
                (dialog, input) -> onPhoneEntered(oldValue, dialog, input));
        inputDialog.show();
    }

    /**
     * Forwards the text through presenter.setEmail only when it changed.
     */
    final void onPhoneEntered(String oldValue, MaterialDialog dialog, CharSequence input) {
        if (!input.toString().equals(oldValue))
            presenter.setEmail(input.toString());
    }

    private void showContactNameDialog(String oldValue) {
        // Plain text input capped at the same maximum as the name dialog.
        MaterialDialog inputDialog = DialogFactory.createInputDialog(this,
                R.string.update_contact_name,
                R.string.hint_update_contact_name,
                oldValue,
                getResources().getInteger(R.integer.profile_name_max),
                InputType.TYPE_CLASS_TEXT,
                (dialog, input) -> onContactNameEntered(oldValue, dialog, input));
        inputDialog.show();
    }

    /**
     * Forwards the text through presenter.setWebsite only when it changed.
     */
    void onContactNameEntered(String oldValue, MaterialDialog dialog, CharSequence input) {
        if (!input.toString().equals(oldValue))
            presenter.setWebsite(input.toString());
    }

    private void showEditDialog(EditableItemViewModel editableItemViewModel) {
        RatingDialog ratingDialog = new RatingDialog(this, editableItemViewModel);
        // When the rating dialog reports a position, updateItem applies it to the same model
        // instance.
        ratingDialog.setListener(position -> updateItem(editableItemViewModel, position));
        ratingDialog.show();
    }


    /**
     * The position is stored on the model first, because getValue reads the value from the
     * selected position; swapping these two steps would send the old rating.
     */
    void updateItem(EditableItemViewModel editableItemViewModel, int position) {
        // update the item to the new value stored
        editableItemViewModel.setSelectedPosition(position); // store the new value
        presenter.setRating(editableItemViewModel.getValue());
    }

    private void startCall() {
        Intents.openMarketPage(this);
    }

    private void showDatePicker(DateTime dateTime) {
        DatePickerDialog datePickerDialog;
        // Starts from now and overwrites only year, month and day, so the time-of-day fields keep
        // the current time.
        Calendar calendar = Calendar.getInstance();
        // Joda months are 1-based, Calendar months 0-based
        calendar.set(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(ProfileActivity.this,
                this::onDateSet, year, month, day);
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    void onDateSet(DatePicker picker, int year, int month, int day) {
        Calendar cal = Calendar.getInstance(); // The timezone used is the default time zone for this instance of the Java virtual machine.
        // The month from DatePicker is already 0-based, so it goes into Calendar unchanged; for
        // example, choosing 15 March gives month 2, and the DateTime shows March 15.
        cal.set(year, month, day);
        DateTime date = new DateTime(cal.getTime()); // with timeZone
        presenter.setBirthday(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the presenter's data.
        presenter.start();
        // Registration here pairs with the single unregister in onDestroy.
        EventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPermissionDenied(List<DeniedPermission> deniedPermissions) {
        // Permission denials are reported through setState with this id, which is not one of its
        // success ids and so is shown as an error.
        setState(R.string.error_location_permission);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Built only from the three flags; setEnabled, setSearchVisible and clearResults call
        // invalidateOptionsMenu, so this runs again after each of them.
        if (isOwnProfile)
            menu.add(R.string.action_profileCloseAccount)
                    .setOnMenuItemClickListener(this::onCloseAccountClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        else {
            menu.add(R.string.menu_chat)
                    .setOnMenuItemClickListener(this::onChatClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            if (isFollowing)
                menu.add(R.string.menu_unfollow)
                        .setOnMenuItemClickListener(this::onUnfollowClicked)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            else
                menu.add(R.string.menu_follow)
                        .setOnMenuItemClickListener(this::onFollowClicked)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            if (isBlocked) {
                menu.add(R.string.action_profileUnblockUser)
                        .setOnMenuItemClickListener(this::onUnblockClicked)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            } else {
                menu.add(R.string.action_profileBlockUser)
                        .setOnMenuItemClickListener(this::onBlockClicked)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
            menu.add(R.string.action_profileReportUser)
                    .setOnMenuItemClickListener(this::onReportClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        // Each added item returns true from its click handler, which marks the click as consumed.
        return super.onCreateOptionsMenu(menu);
    }

    final void onCloseAccountConfirmed(MaterialDialog dialog, DialogAction which) {
        // Runs only after the Yes button of the close-account confirmation.
        presenter.clearFields();
    }

    boolean onCloseAccountClicked(MenuItem item) {
        MaterialDialog dialog = DialogFactory.createYesNoDialog(this,
                R.string.dialog_title_confirm,
                R.string.dialog_content_confirmCloseAccount,
                this::onCloseAccountConfirmed);
        dialog.show();
        return true;
    }

    boolean onChatClicked(MenuItem item) {
        presenter.showDatePicker();
        return true;
    }

    boolean onUnfollowClicked(MenuItem item) {
        presenter.setVisible(false);
        return true;
    }

    boolean onFollowClicked(MenuItem item) {
        presenter.setVisible(true);
        return true;
    }

    final void onBlockConfirmed(MaterialDialog dialog, DialogAction which) {
        // A confirmed block sends 2 to presenter.setCount and a confirmed unblock sends 1; the
        // result comes back through setState as a success or error message.
        presenter.setCount(2);
    }

    boolean onUnblockClicked(MenuItem item) {
        MaterialDialog dialog = DialogFactory.createYesNoDialog(this,
                R.string.action_profileUnblockUser,
                R.string.dialog_content_confirmUnblockUser,
                this::onUnblockConfirmed);
        dialog.show();
        return true;
    }

    void onUnblockConfirmed(MaterialDialog dialog, DialogAction which) {
        presenter.setCount(1);
    }

    boolean onBlockClicked(MenuItem item) {
        MaterialDialog dialog = DialogFactory.createYesNoDialog(this,
                R.string.action_profileBlockUser,
                R.string.dialog_content_confirmBlockUser,
                this::onBlockConfirmed);
        dialog.show();
        return true;
    }

    /**
     * Opens the report-reason list; the chosen index goes to onRatingSelected.
     */
    boolean onReportClicked(MenuItem item) {

        MaterialDialog dialog = DialogFactory.createReportUserDialog(this,
                this::onRatingSelected);
        dialog.show();
        return true;
    }

    /**
     * For example, choosing the first reason (which = 0) calls presenter.setPosition(1).
     */
    boolean onRatingSelected(MaterialDialog dialog,
                                     View itemView,
                                     int which,
                                     CharSequence text) {
        // the selection index is 0-based
        presenter.setPosition(which + 1);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The cast to T is unchecked and T is erased, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write "throw rethrow(...)", which ends their
     * flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
