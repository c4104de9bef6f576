/*
 * Static builders for the app's MaterialDialog instances. Each method puts the primary colour on
 * the title, takes its text and buttons from resources, wires the caller's callbacks to buttons or
 * to the input field, and returns the built dialog without showing it, so the caller decides when
 * to call show(). No state is kept between calls, and every call returns a fresh dialog.
 */
package com.priralia.custom.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.mvp.viewmodels.AddressViewModel;

public class DialogFactory {
    /**
     * Builds a single-line text prompt whose input may not be empty. The caller's inputType is
     * ORed with the auto-complete flag, so the caller supplies the input class, such as
     * InputType.TYPE_CLASS_TEXT, plus any variation.
     */
    public static MaterialDialog createInputDialog(Context context,
                                                   int title,
                                                   int hintRes,
                                                   String prefill,
                                                   int charLimit,
                                                   int inputType,
                                                   MaterialDialog.InputCallback inputCallback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .titleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .input(context.getString(hintRes), prefill, false, inputCallback)
                .inputRangeRes(1, charLimit, R.color.colorAccent)
                .inputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | inputType)
                .negativeText(android.R.string.cancel)
                .build();
    }

    /**
     * Lists the distance-unit choices from a string array as a single-choice list with the entry
     * at selectedIndex preselected. The callback receives the chosen index.
     */
    public static MaterialDialog createDistanceUnitsDialog(Activity activity,
                                                           int selectedIndex,
                                                           MaterialDialog.ListCallbackSingleChoice callback) {
        return new MaterialDialog.Builder(activity)
                .title(R.string.update_distance_units)
                .titleColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .widgetColorRes(R.color.colorPrimary)
                .items(R.array.array_distance_miles)
                .itemsCallbackSingleChoice(selectedIndex, callback)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .build();
    }

    /**
     * The report reasons come from the caller's array resource. The -1 starts the list with
     * nothing selected, so the user has to pick a reason.
     */
    public static MaterialDialog createReportPostDialog(Activity activity,
                                                        int itemsRes,
                                                        MaterialDialog.ListCallbackSingleChoice callback) {
        return new MaterialDialog.Builder(activity)
                .title(R.string.lbl_report_post)
                .titleColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .widgetColorRes(R.color.colorPrimary)
                .items(itemsRes)
                .itemsCallbackSingleChoice(-1, callback)
                .positiveText(R.string.action_reportPost)
                .negativeText(android.R.string.cancel)
                .build();
    }

    /**
     * Same shape as createReportPostDialog, but with a fixed list of user-report reasons and its
     * own action label.
     */
    public static MaterialDialog createReportUserDialog(Activity activity,
                                                        MaterialDialog.ListCallbackSingleChoice callback) {
        return new MaterialDialog.Builder(activity)
                .title(R.string.lbl_report_user)
                .titleColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .widgetColorRes(R.color.colorPrimary)
                .items(R.array.array_report_user)
                .itemsCallbackSingleChoice(-1, callback)
                .positiveText(R.string.action_profileReportUser)
                .negativeText(android.R.string.cancel)
                .build();
    }

    /**
     * Yes/No confirmation. positiveCallback runs on Yes; negativeCallback is optional, and when it
     * is null No gets no handler of its own.
     */
    public static MaterialDialog createYesNoDialog(Activity activity,
                                                   int title,
                                                   int content,
                                                   MaterialDialog.SingleButtonCallback positiveCallback,
                                                   MaterialDialog.SingleButtonCallback negativeCallback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(title)
                .titleColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .content(content)
                .negativeText(android.R.string.no)
                .positiveText(android.R.string.yes)
                .onPositive(positiveCallback);

        // A handler is attached only when one was given, which lets the four-argument overload
        // pass null.
        if (negativeCallback != null) {
            builder.onNegative(negativeCallback);
        }

        return builder.build();
    }

    /**
     * Convenience overload for when No needs no action; it delegates with a null negative
     * callback.
     */
    public static MaterialDialog createYesNoDialog(Activity activity,
                                                   int title,
                                                   int content,
                                                   MaterialDialog.SingleButtonCallback positiveCallback) {
        return createYesNoDialog(activity, title, content, positiveCallback, null);
    }

    /**
     * Asks for an email address. The field starts empty and may not be submitted empty, and
     * suggestions are turned off for it.
     */
    public static MaterialDialog createPasswordResetDialog(Context context, MaterialDialog.InputCallback inputCallback) {
        return new MaterialDialog.Builder(context)
                .title(R.string.title_passwordReset)
                .titleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .content(R.string.content_passwordReset)
                .input(context.getString(R.string.hint_email), "", false, inputCallback)
                .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.action_reset)
                .build();
    }

    /**
     * Generic confirmation in which only the Yes button carries the callback; Cancel just closes
     * the dialog.
     */
    public static MaterialDialog createConfirmDialog(Context context, MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(R.string.dialog_title_confirm)
                .titleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .content(R.string.label_dialogConfirmCancel)
                .onPositive(callback)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.yes)
                .build();
    }

    /**
     * Account-activation prompt that back press and outside touches cannot close, so the user must
     * pick a button. firstCallback is wired to the negative button and secondCallback to the
     * positive one, and both buttons are drawn in the primary colour.
     */
    public static MaterialDialog createActivateAccountDialog(Activity activity,
                                                             MaterialDialog.SingleButtonCallback firstCallback,
                                                             MaterialDialog.SingleButtonCallback secondCallback) {
        return new MaterialDialog.Builder(activity)
                .cancelable(false)
                .title(activity.getString(R.string.lbl_dialogActivateAccount))
                .titleColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .content(activity.getString(R.string.lbl_dialogActivateAccountContent))
                .negativeText(activity.getString(R.string.lbl_dialogActivateAccountOk))
                .onNegative(firstCallback)
                .negativeColorRes(R.color.colorPrimary)
                .positiveText(R.string.lbl_continue)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive(secondCallback)
                .build();
    }

    /**
     * Edits an address's name. The field is prefilled with address.getName(), so address must be
     * non-null. The input callback receives the text on the update button, the negative button,
     * labelled for deletion, runs callback, and the neutral button cancels.
     */
    public static MaterialDialog createUpdateAddressDialog(Activity activity,
                                                           AddressViewModel address,
                                                           MaterialDialog.InputCallback inputCallback,
                                                           MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(activity)
                .title(R.string.label_update)
                .titleColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .input(activity.getString(R.string.hint_addressName), address.getName(), false, inputCallback)
                .positiveText(activity.getString(R.string.label_update))
                .negativeText(R.string.dialog_delete_business)
                .neutralText(activity.getString(android.R.string.cancel))
                .onNegative(callback)
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                .build();
    }

    /**
     * The warning is a string resource parsed as HTML, so its markup is rendered rather than shown
     * literally.
     */
    public static MaterialDialog createAddLocationDialog(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(activity)
                .title(R.string.title_addBusinessLocation)
                .titleColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .content(Html.fromHtml(activity.getString(R.string.content_addBusinessLocationWarning)))
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(callback)
                .build();
    }

    public static MaterialDialog createClaimBusinessDialog(Context context,
                                                           AddressViewModel address,
                                                           MaterialDialog.SingleButtonCallback callback) {
        // Builds HTML content made of the resource text, a blank line, the business name in bold
        // and then the address on its own line.
        String content = context.getString(R.string.content_claimBusiness)
                + "<br/><br/><b>" + address.getName() + "</b><br/>" + address.getAddress();
        // A phone number is added after one more line break only when it is non-null and
        // non-empty; otherwise the content ends at the address.
        content = address.getPhoneNumber() != null && !address.getPhoneNumber().isEmpty() ?
                content + "<br/>" + address.getPhoneNumber() : content;

        return new MaterialDialog.Builder(context)
                .title(R.string.title_claimBusiness)
                .titleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .content(Html.fromHtml(content))
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.action_claim)
                .onPositive(callback)
                .build();
    }
}
