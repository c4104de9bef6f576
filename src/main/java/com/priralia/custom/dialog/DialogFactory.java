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
    public static MaterialDialog createInputDialog(Context context,
                                                   int title,
                                                   int hintRes,
                                                   String prefill,
                                                   int charLimit,
                                                   int inputType,
                                                   MaterialDialog.InputCallback inputCallback) {
        return new MaterialDialog.Builder(context)
                .a(title)
                .b(ContextCompat.c(context, R.color.colorPrimary))
                .a(context.getString(hintRes), prefill, false, inputCallback)
                .b(1, charLimit, R.color.colorAccent)
                .k(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | inputType)
                .h(android.R.string.cancel)
                .b();
    }

    public static MaterialDialog createDistanceUnitsDialog(Activity activity,
                                                           int selectedIndex,
                                                           MaterialDialog.ListCallbackSingleChoice callback) {
        return new MaterialDialog.Builder(activity)
                .a(R.string.update_distance_units)
                .b(ContextCompat.c(activity, R.color.colorPrimary))
                .j(R.color.colorPrimary)
                .d(R.array.array_distance_miles)
                .a(selectedIndex, callback)
                .e(android.R.string.ok)
                .h(android.R.string.cancel)
                .b();
    }

    public static MaterialDialog createReportPostDialog(Activity activity,
                                                        int itemsRes,
                                                        MaterialDialog.ListCallbackSingleChoice callback) {
        return new MaterialDialog.Builder(activity)
                .a(R.string.lbl_report_post)
                .b(ContextCompat.c(activity, R.color.colorPrimary))
                .j(R.color.colorPrimary)
                .d(itemsRes)
                .a(-1, callback)
                .e(R.string.action_reportPost)
                .h(android.R.string.cancel)
                .b();
    }

    public static MaterialDialog createReportUserDialog(Activity activity,
                                                        MaterialDialog.ListCallbackSingleChoice callback) {
        return new MaterialDialog.Builder(activity)
                .a(R.string.lbl_report_user)
                .b(ContextCompat.c(activity, R.color.colorPrimary))
                .j(R.color.colorPrimary)
                .d(R.array.array_report_user)
                .a(-1, callback)
                .e(R.string.action_profileReportUser)
                .h(android.R.string.cancel)
                .b();
    }

    public static MaterialDialog createYesNoDialog(Activity activity,
                                                   int title,
                                                   int content,
                                                   MaterialDialog.SingleButtonCallback positiveCallback,
                                                   MaterialDialog.SingleButtonCallback negativeCallback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .a(title)
                .b(ContextCompat.c(activity, R.color.colorPrimary))
                .c(content)
                .h(android.R.string.no)
                .e(android.R.string.yes)
                .a(positiveCallback);

        if (negativeCallback != null) {
            builder.b(negativeCallback);
        }

        return builder.b();
    }

    public static MaterialDialog createYesNoDialog(Activity activity,
                                                   int title,
                                                   int content,
                                                   MaterialDialog.SingleButtonCallback positiveCallback) {
        return createYesNoDialog(activity, title, content, positiveCallback, null);
    }

    public static MaterialDialog createPasswordResetDialog(Context context, MaterialDialog.InputCallback inputCallback) {
        return new MaterialDialog.Builder(context)
                .a(R.string.title_passwordReset)
                .b(ContextCompat.c(context, R.color.colorPrimary))
                .c(R.string.content_passwordReset)
                .a(context.getString(R.string.hint_email), "", false, inputCallback)
                .k(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                .h(android.R.string.cancel)
                .e(R.string.action_reset)
                .b();
    }

    public static MaterialDialog createConfirmDialog(Context context, MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(context)
                .a(R.string.dialog_title_confirm)
                .b(ContextCompat.c(context, R.color.colorPrimary))
                .c(R.string.label_dialogConfirmCancel)
                .a(callback)
                .h(android.R.string.cancel)
                .e(android.R.string.yes)
                .b();
    }

    public static MaterialDialog createActivateAccountDialog(Activity activity,
                                                             MaterialDialog.SingleButtonCallback firstCallback,
                                                             MaterialDialog.SingleButtonCallback secondCallback) {
        return new MaterialDialog.Builder(activity)
                .a(false)
                .a(activity.getString(R.string.lbl_dialogActivateAccount))
                .b(ContextCompat.c(activity, R.color.colorPrimary))
                .b(activity.getString(R.string.lbl_dialogActivateAccountContent))
                .e(activity.getString(R.string.lbl_dialogActivateAccountOk))
                .b(firstCallback)
                .g(R.color.colorPrimary)
                .e(R.string.lbl_continue)
                .f(R.color.colorPrimary)
                .a(secondCallback)
                .b();
    }

    public static MaterialDialog createUpdateAddressDialog(Activity activity,
                                                           AddressViewModel address,
                                                           MaterialDialog.InputCallback inputCallback,
                                                           MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(activity)
                .a(R.string.label_update)
                .b(ContextCompat.c(activity, R.color.colorPrimary))
                .a(activity.getString(R.string.hint_addressName), address.getName(), false, inputCallback)
                .c(activity.getString(R.string.label_update))
                .h(R.string.dialog_delete_business)
                .d(activity.getString(android.R.string.cancel))
                .b(callback)
                .k(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                .b();
    }

    public static MaterialDialog createAddLocationDialog(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(activity)
                .a(R.string.title_addBusinessLocation)
                .b(ContextCompat.c(activity, R.color.colorPrimary))
                .b(Html.fromHtml(activity.getString(R.string.content_addBusinessLocationWarning)))
                .h(android.R.string.cancel)
                .e(android.R.string.ok)
                .a(callback)
                .b();
    }

    public static MaterialDialog createClaimBusinessDialog(Context context,
                                                           AddressViewModel address,
                                                           MaterialDialog.SingleButtonCallback callback) {
        String content = context.getString(R.string.content_claimBusiness)
                + "<br/><br/><b>" + address.getName() + "</b><br/>" + address.getAddress();
        content = address.getPhoneNumber() != null && !address.getPhoneNumber().isEmpty() ?
                content + "<br/>" + address.getPhoneNumber() : content;

        return new MaterialDialog.Builder(context)
                .a(R.string.title_claimBusiness)
                .b(ContextCompat.c(context, R.color.colorPrimary))
                .b(Html.fromHtml(content))
                .h(android.R.string.cancel)
                .e(R.string.action_claim)
                .a(callback)
                .b();
    }
}
