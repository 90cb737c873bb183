/*
 * Abstract BaseTabFragment subclass that fixes the layout to main_tab_frag_layout for its
 * subclasses.
 */
package com.team.baseframe.widget.fragment;

import com.team.baseframe.R;

public abstract class MainTabFragment extends BaseTabFragment {

	@Override
	public int getLayoutID() {
		return R.layout.main_tab_frag_layout;
	}
	
}
