/*
 * Shows the post's location as address cards in list, built from either a Business or a list of
 * AddressViewModel entries, and opens a picker when the location area or btnPick is tapped. Data
 * set through setBusiness or setAddresses before the view exists is drawn in onViewCreated, with
 * business taking precedence; showAddresses can redraw the cards later, and getAddresses hands the
 * collected entries back to the host. Each card comes from createAddressView and is appended by
 * addViewToList, which does nothing while the views are unbound.
 */
package com.priralia.fragments;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priralia.R;
import com.priralia.base.fragments.BaseFragment;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.network.priralia.response.details.deal.Business;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PostCreateLocationFragment extends BaseFragment {
    @Bind(R.id.list)
    LinearLayout list;
    @Bind(R.id.layoutLocation)
    RelativeLayout layoutLocation;
    @Bind(R.id.imageLocation)
    ImageView imageLocation;
    @Bind(R.id.textLocation)
    TextView textLocation;

    private List<AddressViewModel> addresses = new ArrayList<>();
    private Business business;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PostCreateLocationFragment.
     */
    public static PostCreateLocationFragment newInstance() {
        PostCreateLocationFragment fragment = new PostCreateLocationFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_post_create_location, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        // The whole location row, its image and its text open the same picker as btnPick.
        View.OnClickListener layoutClickListener = this::onAddButtonClicked;

        layoutLocation.setOnClickListener(layoutClickListener);
        imageLocation.setOnClickListener(layoutClickListener);
        textLocation.setOnClickListener(layoutClickListener);

        // createAddressView inflates the cards with activity, so it is taken from the view's
        // context when unset.
        if (activity == null) {
            activity = (Activity) rootView.getContext();
        }

        // A business wins over saved addresses; addresses is null only after setAddresses(null).
        if (business != null) {
            showBusiness();
        } else if (addresses != null){
            showSavedAddresses();
        }
    }

    final void onAddButtonClicked(View view) {
        onBtnAddClick();
    }

    @OnClick(R.id.btnPick)
    protected void onBtnAddClick() {
        // Delegates to BaseFragment.openPicker with request code 13.
        openPicker(13);
    }

    /**
     * Rebuilds the cards from the given collection while merging its entries into addresses;
     * entries already present by equals are not added twice, and entries absent from the new
     * collection stay in addresses.
     */
    public void showAddresses(Collection<AddressViewModel> addressViewModels) {
        if (list != null) {
            list.removeAllViews();
        }

        for (AddressViewModel addressViewModel : addressViewModels) {
            View view = createAddressView(addressViewModel);
            addViewToList(view);

            if (!addresses.contains(addressViewModel)) {
                addresses.add(addressViewModel);
            }
        }
    }

    public void showBusiness(){
        // Replaces addresses with one entry built from business; with no business that entry is an
        // empty AddressViewModel. Both id and businessId hold the business id as text.
        AddressViewModel addressViewModel = new AddressViewModel();
        if (business != null) {
            addressViewModel.setId(String.valueOf(business.getId()));
            addressViewModel.setBusinessId(String.valueOf(business.getId()));
            addressViewModel.setName(business.getName());
            addressViewModel.setAddress(business.getAddress());
            // The position is copied from the business's latitude and longitude, so
            // business.getLocation() must not be null.
            Location location = new Location("deal");
            location.setLatitude(business.getLocation().latitude);
            location.setLongitude(business.getLocation().longitude);
            addressViewModel.setLocation(location);
            addressViewModel.setPhoneNumber(business.getPhoneNumber());
            addressViewModel.setWebsite(business.getWebsite());
        }

        addresses.clear();
        addresses.add(addressViewModel);
        View view = createAddressView(addressViewModel);
        addViewToList(view);
    }

    public void showSavedAddresses(){
        // Needs bound views, since list is not null-checked here.
        list.removeAllViews();

        for (AddressViewModel addressViewModel : addresses) {
            View view = createAddressView(addressViewModel);

            if (!addresses.contains(addressViewModel)) {
                addresses.add(addressViewModel);
            }

            addViewToList(view);
        }
    }

    private View createAddressView(AddressViewModel addr) {
        View container = View.inflate(activity, R.layout.item_view_address, null);
        TextView textView = ButterKnife.findById(container, R.id.txtLabel);
        textView.setText(addr.getName());

        textView = ButterKnife.findById(container, R.id.addressLabel);
        textView.setText(addr.getAddress());

        textView = ButterKnife.findById(container, R.id.phoneNumberLabel);

        // The phone line is hidden for a null or empty number instead of showing a blank row.
        if (addr.getPhoneNumber() != null && !addr.getPhoneNumber().isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(addr.getPhoneNumber());
        } else {
            textView.setVisibility(View.GONE);
        }

        return container;
    }

    private void addViewToList(View view) {
        // list is null after onDestroyView's unbind, so cards built then are dropped while
        // showAddresses still updates addresses.
        if (list != null) {
            list.addView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public List<AddressViewModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressViewModel> addresses) {
        this.addresses = addresses;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }
}
