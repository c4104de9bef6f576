/*
 * Holds the title and description step of post creation. Values set beforehand are copied into the
 * two inputs when the view is created. The getters then read the inputs live, so typed text wins
 * over anything set earlier.
 */
package com.priralia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.base.fragments.BaseFragment;

public class PostCreateTitleFragment extends BaseFragment {

    @Bind(R.id.etCreatePostTitle) EditText etTitle;
    @Bind(R.id.etCreatePostDescription) EditText etDescription;

    /**
     * Pending values from the setters, used only to seed the inputs in onViewCreated.
     */
    private String title;
    private String description;

    public static PostCreateTitleFragment newInstance() {
        return new PostCreateTitleFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_create_title, container, false);
    }

    @Override protected void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Each value is applied only when non-null and non-empty; otherwise that input keeps its
        // layout default. Both EditTexts must already be bound here.
        if (description != null && !description.isEmpty()) {
            etDescription.setText(description);
        }
        if (title != null && !title.isEmpty()) {
            etTitle.setText(title);
        }
    }

    /**
     * Reads the EditText, not the title field, so it throws if the view is not bound.
     */
    public String getTitle() {
        return etTitle.getText().toString();
    }

    public String getDescription() {
        return etDescription.getText().toString();
    }

    /**
     * Stored only. Calling it after the view exists leaves the input unchanged until the view is
     * created again.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
