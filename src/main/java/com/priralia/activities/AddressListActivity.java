/*
 * Shows a user's addresses in a list and lets the user rename or delete one, add new ones, or
 * claim a business. Each action is passed to an injected presenter, which answers through the
 * AddressSearchView methods. Injection must come before attachPresenter, setupList and start,
 * because the presenter and adapter fields are filled by it. showAddresses stores a list and
 * refresh copies it into the adapter, and if that list is empty the add flow opens at once.
 * Addresses picked on another screen come back through onActivityResult and are handed to the
 * presenter.
 */
package com.priralia.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.custom.dialog.DialogFactory;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.AddressSearchView;
import com.priralia.mvp.view.AddressListView;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import org.buraktamturk.loadingview.LoadingView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressListActivity extends MasterActivity<AddressListView> implements AddressSearchView
{
	@Bind(R.id.listAddresses)
	RecyclerView listAddresses;
	@Bind(R.id.loading)
	LoadingView loading;
	@Bind(R.id.layoutAction)
	LinearLayout layoutAction;

	@Inject
	AddressListView presenter;
	@Inject
	RecyclerMultiAdapter adapter;
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	/**
	 * Replaced as a whole by showAddresses and copied into the adapter only by refresh, so
	 * updating the screen needs both calls.
	 */
	private List<AddressViewModel> addresses = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_list);

		setupToolbar(toolbar, true);

		ActivityInjector.injectAddressList(this, Intents.isNewAddressList(getIntent()),
			Intents.getUserId(getIntent()));
		attachPresenter(presenter);

		// setupList needs the injected adapter, and start runs last so any callback it triggers
		// finds the list already wired.
		setupList();
		presenter.start();
	}

	private void setupList()
	{
		listAddresses.setLayoutManager(new LinearLayoutManager(this));
		listAddresses.setAdapter(adapter);
		// Every item event from the adapter goes to showItemMenu, which uses only the item and
		// ignores the position, event id and view.
		adapter.setViewEventListener(this::showItemMenu);
	}

	void showItemMenu(int itemClicked, Object item, int id, View v)
	{
		// Items of any other type are ignored, so clicking them opens no dialog.
		if (item instanceof AddressViewModel)
		{
			AddressViewModel addressViewModel = (AddressViewModel) item;
			MaterialDialog dialog = DialogFactory.createUpdateAddressDialog(this,
				addressViewModel,
				(inputDialog, input) -> renameAddress(addressViewModel, inputDialog, input),
				(buttonDialog, which) -> deleteAddress(addressViewModel, buttonDialog, which));
			dialog.show();
		}
	}

	void renameAddress(AddressViewModel addressViewModel, MaterialDialog dialog, CharSequence input)
	{
		// The name is set on the item object the adapter passed in, and that same object is then
		// sent to the presenter.
		addressViewModel.setName(input.toString());
		presenter.renameAddress(addressViewModel);
	}

	final void deleteAddress(AddressViewModel addressViewModel, MaterialDialog materialDialog, DialogAction
		which)
	{
		presenter.deleteAddress(addressViewModel);
	}

	@Override
	public void showAddresses(List<AddressViewModel> addresses)
	{
		// Only notifies the adapter; it keeps showing its previous items until refresh calls
		// setItems.
		this.addresses = addresses;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void refresh()
	{
		adapter.setItems(addresses);
		// With zero items the add flow starts on its own; for a non-business account maxCount is
		// 1, and 0 < 1 opens the add-location dialog.
		if (adapter.getItemCount() < 1)
		{
			onAddLocation();
		}
	}

	@Override
	public void setEditable(boolean editable)
	{
		if (editable)
			layoutAction.setVisibility(View.VISIBLE);
		else layoutAction.setVisibility(View.GONE);
	}

	@Override
	public void showProgress(int message)
	{
		// Only the address-loading text uses the inline loading view; any other id goes to
		// showMessage, which shows it as an error unless it is the claim-success string.
		if (message == R.string.progress_getAddresses)
		{
			loading.setText(message);
			loading.setLoading(true);
			return;
		}
		showMessage(getString(message));
	}

	@Override
	public void showMessage(int message)
	{
		if (message == R.string.success_claimBusiness)
			showSuccess(getString(message));
		else showError(getString(message));
	}

	@Override
	public void hideProgress()
	{
		super.showLoading();
		loading.setLoading(false);
	}

	@OnClick(R.id.btnCancel)
	public void onCancel()
	{
		Intents.startMainClearingTask(this, true);
	}

	@OnClick(R.id.btnAddLocation)
	public void onAddLocation()
	{
		// Worked example: a business account whose max_locations_per_business is 3 gets the add
		// dialog with 2 items and the paid-limit message with 3. A non-business account with 1
		// item gets the premium alert instead.
		int maxCount = 1;
		if (presenter.isBusinessAccount())
			maxCount = getResources().getInteger(R.integer.max_locations_per_business);
		if (adapter.getItemCount() < maxCount)
		{
			MaterialDialog dialog = DialogFactory.createAddLocationDialog(this, this::onPremiumConfirmed);
			dialog.show();
		} else if (maxCount == 1)
		{
			// alert type 4: alert with a custom image
			SweetAlertDialog dialog = showAlert(4,
				getString(R.string.menu_premium),
				getString(R.string.message_max_locations_unpaid),
				getString(R.string.menu_premium), R.drawable.menu_premium_active, true);
			// Confirming the alert dismisses it with animation and opens the premium screen.
			dialog.setConfirmClickListener(this::onAlertConfirmed);
		}
		else showMessage(R.string.message_max_locations_paid);
	}

	void onPremiumConfirmed(MaterialDialog dialog, DialogAction which)
	{
		dialog.dismiss();
		// The current item count is passed with the pick request.
		Intents.openAddressPick(this, false, true, adapter.getItemCount());
	}

	void onAlertConfirmed(SweetAlertDialog dialog)
	{
		dialog.dismissWithAnimation();
		Intents.openPremium(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// picked addresses come back with request code 444
		if (requestCode == 444 && resultCode == Activity
			.RESULT_OK)
		{
			// defer postpones reading the picked addresses from the intent until subscription, so
			// that read runs on the computation scheduler, and the presenter call then runs on the
			// main thread. Errors are only printed.
			Observable.defer(() -> createCallbackObservable(data))
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::saveAddresses, Throwable::printStackTrace);
		}
	}

	static Observable<List<AddressViewModel>> createCallbackObservable(Intent data)
	{
		return Observable.just(Intents.getPickedAddresses(data));
	}

	private void saveAddresses(List<AddressViewModel> pickedAddresses)
	{
		presenter.updateAddresses(pickedAddresses);
	}

	@Override
	public void showAddress(AddressViewModel addressViewModel)
	{
		// Confirming the claim dialog dismisses it and claims the business by the address's
		// business id.
		MaterialDialog dialog = DialogFactory.createClaimBusinessDialog(this, addressViewModel,
			(claimDialog, action) -> onDeleteConfirmed(addressViewModel, claimDialog, action));
		dialog.show();
	}

	void onDeleteConfirmed(AddressViewModel addressViewModel, MaterialDialog dialog, DialogAction
		action)
	{
		dialog.dismiss();
		presenter.claimBusiness(addressViewModel.getBusinessId());
	}
}
