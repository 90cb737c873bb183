/*
 * Defines a fragment base class whose subclasses name a layout resource, which onCreateView
 * inflates as the fragment's view.
 */
package com.team.baseframe.widget.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tab页Fragment基础类：子类给出布局
 */
public abstract class BaseTabFragment extends Fragment {

    public abstract int getLayoutID();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutID(), container, false);
    }
}
