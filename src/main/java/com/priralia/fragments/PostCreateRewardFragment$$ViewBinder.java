/*
 * Binds the reward icon and reward text field of PostCreateRewardFragment by resource id, and
 * clears both references on unbind.
 */
package com.priralia.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.priralia.R;

public class PostCreateRewardFragment$$ViewBinder<T extends PostCreateRewardFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type. The quoted field name only labels those errors.
    paramT.icReportReward = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.icReportReward, "field 'icReportReward'"), R.id.icReportReward, "field 'icReportReward'"));
    paramT.etReportReward = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.etReportReward, "field 'etReportReward'"), R.id.etReportReward, "field 'etReportReward'"));
  }

  @Override
  public void unbind(T paramT)
  {
    // After unbind both fields are null, so any later read of them, such as getReportReward,
    // throws NullPointerException.
    paramT.icReportReward = null;
    paramT.etReportReward = null;
  }
}
