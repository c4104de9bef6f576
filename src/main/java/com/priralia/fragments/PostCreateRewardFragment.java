/*
 * Holds the reward step of post creation. A reward text can be set before the view exists, and it
 * is copied into the input once the view is created. Afterwards the current value is always read
 * back from the EditText.
 */
package com.priralia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.base.fragments.BaseFragment;

public class PostCreateRewardFragment extends BaseFragment {

    @Bind(R.id.icReportReward) ImageView icReportReward;
    @Bind(R.id.etReportReward) EditText etReportReward;

    /**
     * Pending value set through setRewardText, kept only to seed the input when the view is
     * created.
     */
    private String rewardText;

    public static PostCreateRewardFragment newInstance() {
        return new PostCreateRewardFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_create_reward, container, false);
    }

    @Override protected void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Null and empty values are skipped, so the field keeps its layout default. etReportReward
        // must already be bound by this point.
        if (rewardText != null && !rewardText.isEmpty()) {
            etReportReward.setText(rewardText);
        }
    }

    /**
     * Reads the live input, not rewardText, so the result is whatever the user has typed. It
     * throws if the view is not bound.
     */
    public String getReportReward() {
        return etReportReward.getText().toString();
    }

    /**
     * Only stored. If called after the view is created, the text is not shown until the view is
     * created again.
     */
    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }
}
