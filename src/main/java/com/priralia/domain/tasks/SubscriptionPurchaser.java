/*
 * Drives an in-app subscription purchase from the user's choice to server confirmation. The
 * constructor starts billing setup when a helper is given and posts a SubscriptionEvent once setup
 * succeeds. startSignIn remembers the Activity, loads the current user's subscription options from
 * the server and shows them in a single-choice dialog. Confirming the dialog launches the billing
 * purchase flow with the user's e-mail as payload, and the purchase listener runs failure, payload
 * and SKU checks before asking the server to verify the purchase. The activity, selectedPeriod,
 * the subscription field, and the static SKU list and label map are shared across these steps.
 */
package com.priralia.domain.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.priralia.R;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.SubscriptionEvent;
import com.priralia.domain.callbacks.SignInCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.model.User;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;
import com.priralia.sdk.network.payments.inappbilling.util.IabResult;
import com.priralia.sdk.network.payments.inappbilling.util.Purchase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.CategoryResponse;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscriptionPurchaser extends SubscriptionUseCase<Boolean> implements SignInCallback {
	private IabHelper billingHelper;
	private PriraliaApi2 priraliaApi;
	private Subscription subscription;
	/**
	 * Static map from period codes such as "P1M" to localized labels, refilled from the current
	 * Activity's strings each time the choices are shown. A code without an entry is appended to
	 * its row as "null".
	 */
	final static private HashMap<String, String> periodLabels = new HashMap<String, String>();
	private SessionStore userManager;

	private Activity activity;
	/**
	 * Static list of SKUs shared by every instance. The dialog's row index is read against it, and
	 * the purchase listener verifies only SKUs found in it.
	 */
	private final static List<String> availableSkus = new ArrayList<>();

	public SubscriptionPurchaser(PriraliaApi2 priraliaApi2, SessionStore userManager2, IabHelper iabHelper) {
		priraliaApi = priraliaApi2;
		userManager = userManager2;
		billingHelper = iabHelper;

		// With a null helper no setup runs. startSignIn then skips the support check and still
		// loads and shows the choices, but pressing OK launches no purchase flow.
		if (billingHelper != null) {
			setupBilling();
		}
	}

	@Override
	public void startSignIn(Activity activity) {
		this.activity = activity;
		Log.i("priralia-billing", "buying subscription...");

		if (billingHelper != null && !billingHelper.isSubscriptionSupported()) {
			Toast.makeText(activity, activity.getString(R.string.message_subscription_not_supported), Toast.LENGTH_LONG).show();
		} else {
			loadSkus();
		}
	}

	private void setupBilling() {
		billingHelper.setLogEnabled(true);

		// Setup completes asynchronously through onSetupFinished, and only a successful result
		// leads to the SubscriptionEvent post.
		billingHelper.startSetup(this::onSetupFinished);
	}

	private void onSetupFinished(IabResult result) {
		Log.i("priralia-billing", "Setup finished.");

		if (!result.isSuccess()) {
			Log.e("priralia-billing", "Problem setting up in-app billing: " + result);
			return;
		}


		if (billingHelper != null) {
			Log.i("priralia-billing", "Setup successful");
			Log.i("priralia", "ZET.post mHelper: " + billingHelper);
			EventBus.post(new SubscriptionEvent(billingHelper));
		}

	}

	/**
	 * The checks run in order and each failure returns silently. A failed result, a payload that
	 * differs from the user's e-mail, or a SKU outside availableSkus all end without calling
	 * onResult or onError.
	 */
	IabHelper.OnIabPurchaseFinishedListener purchaseListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.i("priralia-billing", "Purchase finished: " + result + ", purchase: " + purchase);

			if (result.isFailure()) {
				Log.i("priralia-billing", "Error purchasing: " + result);
				return;
			}

			if (!verifyAuthenticity(purchase)) {
				Log.e("priralia-billing", "Error purchasing. Authenticity verification failed.");
				return;
			}

			Log.i("priralia-billing", "checking in our DB orderId: " + purchase.getOrderId());
			Log.i("priralia-billing", "purchase sku: " + purchase.getSku());

			if (availableSkus.contains(purchase.getSku())) {
				verifyPurchase(purchase);
			}
		}
	};



	// The purchase is only rejected when a known user e-mail differs from the developer payload
	private boolean verifyAuthenticity(Purchase purchase) {
		String payload = purchase.getDeveloperPayload();
		Log.i("priralia-billing", "payload: " + payload);
		Log.i("priralia-billing", "manager: " + userManager);
		if (userManager != null) {Log.i("priralia-billing", "manager.getUser: " + userManager.getUser());
			if (userManager.getUser() != null) {Log.i("priralia-billing", "manager.getUser.getEmail: " + userManager.getUser().getEmail());
				// A comparison needs both values. For example, e-mail "a@x" with payload "b@x"
				// returns false, while a null payload falls through to true.
				if (userManager.getUser().getEmail() != null && payload != null) {
					return userManager.getUser().getEmail().equals(payload);
				}
			}
		}

		return true;
	}

	/**
	 * An empty value means no row has been tapped yet. It is cleared after every OK press, so the
	 * next dialog starts with no choice.
	 */
	private String selectedPeriod = "";
	private AlertDialog.OnClickListener periodClickListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			Log.i("priralia-billing", "id: " + id);
			// Row taps arrive as indices 0 and up, while the dialog button constants are negative,
			// so the two kinds of click cannot collide.
			if (id >= 0 && id < availableSkus.size()) {
				selectedPeriod = availableSkus.get(id);

			} else if (id == DialogInterface.BUTTON_POSITIVE) {
				if (TextUtils.isEmpty(selectedPeriod)) {
					// The dialog shows row 0 as checked without firing a click, so an OK with no
					// tap falls back to the first SKU, matching what the user saw.
					selectedPeriod = availableSkus.get(0);
				}
				Log.i("priralia-billing", "mSelectedSubscriptionPeriod: " + selectedPeriod);
				Log.i("priralia-billing", "setting subscription user: " + userManager.getUser());
				// This e-mail is sent as the developer payload, and verifyAuthenticity later
				// compares the returned payload against it.
				String payload = userManager.getUser().getEmail();

				Log.i("priralia-billing", "setting subscription payload: " + payload);

				Log.i("priralia-billing", "Launching purchase flow for subscription.");

				try {
					if (billingHelper != null) {
						billingHelper.checkAsyncInProgress();
						billingHelper.launchPurchaseFlow(activity, selectedPeriod, 109, purchaseListener, payload);
					}
				} catch (IabHelper.IabAsyncInProgressException e) {
					Log.e("priralia-billing", "Error launching purchase flow. Another async operation in progress.");
				}
				selectedPeriod = "";
			} else if (id == DialogInterface.BUTTON_NEGATIVE) {

			} else {
				Log.e("priralia-billing", "Unknown button clicked in subscription dialog: " + id);
			}
		}
	};

	private void loadSkus() {
		removeSubscription(subscription);

		// defer keeps the user lookup and fetchCategories on the IO scheduler. The list is handled
		// on the main thread because showSubscriptionChoices builds a dialog there.
		subscription = Observable.defer(this::userObservable)
				.map(this::fetchSkus)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						this::showSubscriptionChoices,
						throwable -> onError(throwable)
				);

		addSubscription(subscription);
	}

	final Observable<String> userObservable() {
		return Observable.just(userManager.userObservable());
	}

	private List<CategoryResponse> fetchSkus(String user) {
		return priraliaApi.fetchCategories(user);
	}

	private void verifyPurchase(Purchase purchase) {
		// This method shares the subscription field with loadSkus, so starting verification first
		// hands the SKU-loading subscription to removeSubscription.
		removeSubscription(subscription);

		subscription = Observable.defer(this::userSource)
				.map(user -> checkPurchase(purchase, user))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						this::onPurchaseVerified,
						throwable -> onError(throwable)
				);

		addSubscription(subscription);
	}

	final Observable<String> userSource() {
		return Observable.just(userManager.userObservable());
	}


	final Boolean checkPurchase(Purchase purchase, String user) {
		return priraliaApi.verifyPurchase(user, purchase);
	}

	// premium is saved only once the server has verified the purchase
	private void onPurchaseVerified(Boolean verified) {
		if (verified) {
			User user = userManager.getUser();
			user.setPremium(true);
			userManager.saveUser(user);
		}
		// onResult is called for both outcomes, so listeners also receive false when the server
		// rejects the purchase.
		onResult(verified);
	}

	private void showSubscriptionChoices(List<CategoryResponse> availableSkusList) {
		if (availableSkusList != null && !availableSkusList.isEmpty()) {
			initPeriodLabels();
			StringBuilder[] skusDisplayArray = new StringBuilder[availableSkusList.size()];

			for (int i = 0; i < availableSkusList.size(); i++) {
				availableSkus.add(availableSkusList.get(i).getSku());
				CategoryResponse category = availableSkusList.get(i);

				// Each row reads as label, trial, price and currency. For example, period "P1M",
				// trial "P7D", price "4.99" and code "EUR" give the monthly label, the trial
				// message filled with "7", then " - 4.99 EUR".
				skusDisplayArray[i] = new StringBuilder();
				skusDisplayArray[i].append(periodLabels.get(category.getPeriod()));
				skusDisplayArray[i].append(" (" + activity.getString(R.string.message_trial, formatTrialDays(category.getTrialPeriod())) + ")");
				skusDisplayArray[i].append(" - ");
				skusDisplayArray[i].append(category.getPrice());
				skusDisplayArray[i].append(" ");
				skusDisplayArray[i].append(category.getCurrencyCode());
			}
			Log.i("priralia-billing", "availableSKUsList: " + availableSkus);

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.subscription_period_prompt)
					.setSingleChoiceItems(skusDisplayArray, 0, periodClickListener)
					.setPositiveButton(android.R.string.ok, periodClickListener)
					.setNegativeButton(android.R.string.cancel, periodClickListener);
			AlertDialog dialog = builder.create();
			dialog.show();
		} else {
			// A null or empty list shows no dialog and is reported through onError with a
			// PriraliaException carrying the no-subscriptions message.
			onError(new PriraliaException(-36, activity.getString(R.string.message_no_available_subscriptions)));
		}
	}

	private void initPeriodLabels() {
		periodLabels.put("P1W", activity.getString(R.string.lbl_SubscriptionWeekly));
		periodLabels.put("P1M", activity.getString(R.string.lbl_SubscriptionMonthly));
		periodLabels.put("P3M", activity.getString(R.string.lbl_Subscription3Months));
		periodLabels.put("P6M", activity.getString(R.string.lbl_Subscription6Months));
		periodLabels.put("P1Y", activity.getString(R.string.lbl_SubscriptionYearly));
	}

	// Keeps only the digits of the trial period, e.g. "P7D" becomes "7"
	private String formatTrialDays(String trialDays) {
		// A null trial period becomes an empty string instead of throwing.
		return trialDays != null ? trialDays.replaceAll("[^0-9]", "") : "";
	}
}
