/*
 * Lets the user choose a start and an end date for a post and shows the span between them, or an
 * error when the end is not after the start. Pickers are built in onViewCreated. Choosing a new
 * start rebuilds the end picker so its range follows the start, and every pick refreshes both date
 * texts and the duration label. Dates set through the pending setters before the view exists are
 * applied once the view is created.
 */
package com.priralia.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priralia.R;
import com.priralia.base.fragments.BaseFragment;
import com.priralia.custom.dialog.DateTimePicker;
import com.priralia.sdk.util.DateFormatter;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Hours;

public class PostCreateDurationFragment extends BaseFragment {


    @Bind(R.id.icStartDate)
    ImageView icStartDate;

    @Bind(R.id.etStartDate)
    TextView etStartDate;

    @Bind(R.id.btnNow)
    TextView btnToday;

    @Bind(R.id.layoutStartDate)
    RelativeLayout layoutStart;

    @Bind(R.id.dividerStartDate)
    View dividerStart;

    @Bind(R.id.icEndDate)
    ImageView icEndDate;

    @Bind(R.id.etEndDate)
    TextView etEndDate;

    @Bind(R.id.btnTomorrow)
    TextView btnTomorrow;

    @Bind(R.id.layoutEndDate)
    RelativeLayout layoutEnd;

    @Bind(R.id.txtDurationIndicator)
    TextView txtDurationIndicator;

    /**
     * Both start at the same instant from initDates, so the end counts as unset until the user
     * picks a later one.
     */
    private DateTime startDate;
    private DateTime endDate;

    /**
     * Values supplied from outside before onViewCreated runs; they are applied once the view is
     * created.
     */
    private DateTime pendingStartDate;
    private DateTime pendingEndDate;

    private DateTimePicker startPicker;
    private DateTimePicker endPicker;
    private DateTimePicker tomorrowPicker;

    private String durationPrefix;
    private String durationDaysLabel;
    private String durationHoursLabel;

    private boolean endDateRequired;
    private boolean showStartDate;


    /**
     * The flags go both into fields and into the arguments bundle, since only the arguments
     * survive the fragment being recreated by the system.
     */
    public static PostCreateDurationFragment newInstance(boolean endDateRequired, boolean showStartDate) {
        PostCreateDurationFragment fragment = new PostCreateDurationFragment();
        fragment.showStartDate = showStartDate;
        fragment.endDateRequired = endDateRequired;
        Bundle args = new Bundle();
        args.putBoolean("showStartDate", showStartDate);
        args.putBoolean("endDateRequired", endDateRequired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_post_create_duration, container, false);
        ButterKnife.bind(this, v);

        Bundle args = getArguments();
        if (args != null) {
            // The current field values act as defaults, so a fragment built by newInstance keeps
            // its flags either way.
            showStartDate = args.getBoolean("showStartDate", showStartDate);
            endDateRequired = args.getBoolean("endDateRequired", endDateRequired);
        }

        if (!showStartDate) {
            layoutStart.setVisibility(View.GONE);
            dividerStart.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState, View v) {
        super.onViewCreated(savedInstanceState, v);

        setupEndHint();

        initDates();

        createStartPicker();
        createEndPicker();
        createTomorrowPicker();

        // The end picker was built from initDates' start, so it is rebuilt to start its range at
        // the pending start.
        if (pendingStartDate != null) {
            startDate = pendingStartDate;
            createEndPicker();
        }
        etStartDate.setText(DateFormatter.format(startDate, true));

        if (pendingEndDate != null) {
            endDate = pendingEndDate;
            // endDate takes the pending value in any case, but it is only displayed when it lies
            // after the start.
            if (pendingEndDate.isAfter(startDate)) {
                etEndDate.setText(DateFormatter.format(pendingEndDate, true));
            }
        }
    }

    @OnClick(R.id.layoutStartDate)
    protected void onStartClick() {

        startPicker.show(this::onStartDatePicked, true);
    }

    @OnClick(R.id.layoutEndDate)
    protected void onEndClick() {
        endPicker.show(this::onEndDatePicked, true);
    }

    @OnClick(R.id.btnTomorrow)
    protected void onTomorrowClick() {
        tomorrowPicker.show(this::onEndDatePicked, false);
    }

    @OnClick(R.id.btnNow)
    protected void onTodayClick() {
        startDate = DateTime.now();
        createEndPicker();
        updateDurationViews();
    }

    void onStartDatePicked(Date date) {
        startDate = new DateTime(date);
        createEndPicker();
        updateDurationViews();
    }

    void onEndDatePicked(Date date) {
        endDate = new DateTime(date);
        updateDurationViews();

    }

    private void updateDurationViews() {

        String start = DateFormatter.format(startDate, true);
        String end = DateFormatter.format(endDate, true);
        etStartDate.setText(start);
        etEndDate.setText(end);

        // Example: start day 1 10:00, end day 3 13:00 gives 51 hours, so 2 days and 3 hours. An
        // end 5 hours before the start gives days 0 and hours -5, which takes the error branch.
        int dur = Hours.hoursBetween(startDate, endDate).getHours();

        int days = dur / 24;
        int hours = dur - (days * 24);

        txtDurationIndicator.setVisibility(View.VISIBLE);

        if (days >= 0 && hours >= 0) {
            // The three labels are loaded on the first valid duration and reused afterwards.
            if (durationPrefix == null) {
                durationPrefix = getString(R.string.lbl_durationPrefix);
                durationDaysLabel = getString(R.string.lbl_durationDays);
                durationHoursLabel = getString(R.string.lbl_durationHours);
            }

            String durationText = durationPrefix + " " + days + " " + durationDaysLabel + " " + hours + " " + durationHoursLabel;

            txtDurationIndicator.setText(durationText);
            txtDurationIndicator.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        } else {
            txtDurationIndicator.setText(R.string.error_duration);
            txtDurationIndicator.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        }
    }

    private void setupEndHint() {

        String hint = getString(R.string.hint_endDate);
        if (endDateRequired) {
            hint += "*";
        }
        etEndDate.setHint(hint);

    }

    public DateTime getStartDate() {
        if (startDate == null) {
            startDate = DateTime.now();
        }
        return startDate;
    }

    public DateTime getEndDate() {

        // An end equal to or before the start counts as no end date. With the start and end set
        // equal by initDates, this returns null until a later end is picked.
        if ((endDate != null) && (endDate.isBefore(startDate) || endDate.isEqual(startDate))) {
            return null;
        } else {
            return endDate;
        }
    }

    public void setPendingStartDate(DateTime pendingStartDate) {
        this.pendingStartDate = pendingStartDate;
    }

    public void setPendingEndDate(DateTime pendingEndDate) {
        this.pendingEndDate = pendingEndDate;
    }

    private void createEndPicker() {

        // The end range runs from the start to two weeks plus one minute after it, so it has to be
        // rebuilt whenever startDate changes.
        endPicker = new DateTimePicker(getActivity(), startDate, startDate.plusMinutes(1).plusWeeks(2));
    }

    private void createStartPicker() {

        startPicker = new DateTimePicker(getActivity(), DateTime.now(), DateTime.now().plusWeeks(2));
    }

    private void createTomorrowPicker() {

        // This picker only covers the next day from now and is shown with false as its second
        // argument, unlike the end picker.
        tomorrowPicker = new DateTimePicker(getActivity(), DateTime.now(), DateTime.now().plusDays(1));
    }

    private void initDates() {
        startDate = endDate = DateTime.now();
    }
}
