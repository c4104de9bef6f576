/*
 * Binds the title and description inputs of PostCreateTitleFragment by resource id, and clears
 * both references on unbind.
 */
package com.priralia.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.priralia.R;

public class PostCreateTitleFragment$$ViewBinder<T extends PostCreateTitleFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    // A missing id or a wrong view type throws here, with the quoted field name in the error. The
    // field etTitle maps to id etCreatePostTitle.
    paramT.etTitle = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.etCreatePostTitle, "field 'etTitle'"), R.id.etCreatePostTitle, "field 'etTitle'"));
    paramT.etDescription = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.etCreatePostDescription, "field 'etDescription'"), R.id.etCreatePostDescription, "field 'etDescription'"));
  }

  @Override
  public void unbind(T paramT)
  {
    // Once cleared, getTitle and getDescription throw NullPointerException until the fields are
    // bound again.
    paramT.etTitle = null;
    paramT.etDescription = null;
  }
}
