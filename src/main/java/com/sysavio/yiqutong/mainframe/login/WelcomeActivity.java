/*
 * Decides what happens when the app starts. On first launch, meaning "firstStartFlag" is missing
 * or saved as true, it sets the flag to false and shows a ViewPager of three guide images with
 * indicator dots; the last page carries a button to the login screen. On later launches it reads
 * the user name and password that LoginActivity saved and, if both are present, logs in again,
 * going home on success or to login on failure; with no saved credentials it goes straight to
 * login. initImages builds the page list and the dot list together, so index i in each refers to
 * the same page, which the page listener relies on.
 */
package com.sysavio.yiqutong.mainframe.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sysavio.yiqutong.R;
import com.sysavio.yiqutong.mainframe.utils.TurnUtil;
import com.team.baseframe.base.BaseActivity;
import com.team.baseframe.base.BaseConstants;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.model.RequestLogin;
import com.team.baseframe.utils.data.db.SystemService;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.network.AsyncTaskManager;
import com.team.baseframe.utils.network.ErrorConstants;
import com.team.baseframe.utils.network.callback.RequestCallback;
import com.team.baseframe.utils.network.model.HttpConstants;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

	private ViewPager viewPager;

	private LinearLayout dotsLayout;
	private FrameLayout frameLayout;
	/**
	 * Filled only by initPages on first launch. MyAdapter and MyPageChangeListener both read it,
	 * so initPages must run before the pager gets its adapter.
	 */
	private List<View> pageViews;
	/**
	 * Holds one dot view per page, at the same indices as pageViews.
	 */
	private List<View> dots;
	/**
	 * Its length sets the number of pages and dots, and the page built from the last entry gets
	 * the login button.
	 */
	private int[] imgArr = new int[] { R.drawable.welcome_guide_img01, R.drawable.welcome_guide_img02,
			R.drawable.welcome_guide_img03 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		initView();
	}

	/**
	 * Serves the prebuilt views in pageViews directly. instantiateItem adds the view to the pager
	 * and returns that same view as its key, so isViewFromObject is a plain identity check and
	 * destroyItem removes that view again.
	 */
	private class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		/**
		 * Nothing is restored here and saveState returns null, so the pager keeps no state of its
		 * own between instances.
		 */
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {

		}
	}

	private void initView() {
		super.setHeadVisibility(View.GONE);
		SharedPreferences settings = getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME, Context.MODE_MULTI_PROCESS);
		String firstStartFlagValue = SystemService.getSystemParamValue(this, SystemService.INVALID_UID, "firstStartFlag");
		// 判断程序是否第一次启动：第一次显示引导页，以后尝试自动登录
		if (firstStartFlagValue == null || Boolean.parseBoolean(firstStartFlagValue)) {
			// The flag is written before the guide is shown, so the guide appears only once, even
			// if the user leaves before reaching the last page.
			SystemService.saveSystemParam(this, SystemService.INVALID_UID, "firstStartFlag", "false");
			frameLayout = (FrameLayout) findViewById(R.id.welcome_framelayout);
			dotsLayout = (LinearLayout) findViewById(R.id.welcome_dots_layout);
			initPages();
			viewPager = (ViewPager) findViewById(R.id.welcome_vp);
			viewPager.setAdapter(new MyAdapter());
			viewPager.setOnPageChangeListener(new MyPageChangeListener());
			frameLayout.setVisibility(View.VISIBLE);
		} else {
			String userName = settings.getString(BaseConstants.USER_NAME, null);
			String userPwd = settings.getString(BaseConstants.USER_PASSWORD, null);
			if (userName != null && userPwd != null) {
				// 第二次以后，登录成功后跳转到home界面
				AsyncTaskManager manager = AsyncTaskManager.getInstance(this);
				// The stored user name and password are sent as LoginActivity sends them.
				RequestLogin requestData = new RequestLogin();
				requestData.setPhone(userName);
				requestData.setPassword(userPwd);
				// The third argument is true here, while LoginActivity passes false for the same
				// endpoint.
				manager.createTask(HttpConstants.SERVER_LOGIN, requestData, true, new RequestCallback() {
					@Override
					public void onSuccess(BaseObj object) {
						TurnUtil.turn2Home(WelcomeActivity.this);
					}

					@Override
					public void onFailure(Context context, FrameException fe) {
						// The password is read again with "" as the default, so a missing entry
						// counts as empty in the check below.
						SharedPreferences settings = context.getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME,
								Context.MODE_MULTI_PROCESS);
						String password = settings.getString(BaseConstants.USER_PASSWORD, "");
						// Only an empty stored password together with ERROR_NETWORK still goes
						// home; any other failure falls back to login.
						if (password.length() <= 0 && fe.getErrorCode() == ErrorConstants.ERROR_NETWORK) {
							TurnUtil.turn2Home(WelcomeActivity.this);
						} else {
							// Base failure handling runs before the switch to the login screen.
							super.onFailure(context, fe);
							TurnUtil.turn2Login(WelcomeActivity.this);
						}
					}
				});
			} else {
				TurnUtil.turn2Login(WelcomeActivity.this);
			}
		}
	}

	// 初始化滑动页面
	private void initPages() {
		pageViews = new ArrayList<View>();
		dots = new ArrayList<View>();
		initImages(imgArr);
		// Only the last page's login button is made visible here, and it leads to the login
		// screen.
		Button loginButton = (Button) pageViews.get(pageViews.size() - 1).findViewById(R.id.welcome_page_login_btn);
		loginButton.setVisibility(View.VISIBLE);
		loginButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				TurnUtil.turn2Login(WelcomeActivity.this);
			}
		});
	}

	@SuppressLint("InflateParams")
	private void initImages(int[] imgArr) {
		View pageView = null;
		for (int i = 0; i < imgArr.length; i++) {
			pageView = initPageView(imgArr[i]);
			pageViews.add(pageView);
			// Each dot is inflated from welcome_dot. The inner dot view is kept in dots, while its
			// outer parent is what gets added to dotsLayout.
			View view = getLayoutInflater().inflate(R.layout.welcome_dot, null);
			View dotView = view.findViewById(R.id.welcome_dot_view);
			// LayoutParams values are in pixels, so each dot is 20 by 20 px with 10 px on each
			// side, and its size on screen varies with density.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, 20);
			lp.leftMargin = 10;
			lp.rightMargin = 10;
			dotView.setLayoutParams(lp);
			// Only the first dot starts focused, matching the pager's starting page 0; the others
			// keep the background from the layout.
			if (i == 0) {
				dotView.setBackgroundDrawable(getResources().getDrawable(R.drawable.dot_focused));
			}
			dots.add(dotView);
			dotsLayout.addView(view);
		}
	}

	@SuppressLint("InflateParams")
	private View initPageView(int imgId) {
		View pageView = getLayoutInflater().inflate(R.layout.welcome_page, null);
		ImageView imgView = (ImageView) pageView.findViewById(R.id.welcome_page_img);
		imgView.setImageDrawable(getResources().getDrawable(imgId));
		return pageView;
	}

	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Starts at 0 to match the dot that initImages marks as focused.
		 */
		private int oldPosition = 0;

		public void onPageScrollStateChanged(int state) {
		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		/**
		 * With three pages, selecting position 2 hides the dots row because 2 + 1 equals 3, and
		 * going back to 1 shows it again. The previous dot is then reset, the new one is focused,
		 * and oldPosition is updated for the next change.
		 */
		public void onPageSelected(int position) {
			dotsLayout.setVisibility(View.VISIBLE);
			// 最后一页隐藏指示点
			if ((position + 1) == pageViews.size()) {
				dotsLayout.setVisibility(View.GONE);
			}
			dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
			dots.get(position).setBackgroundResource(R.drawable.dot_focused);
			oldPosition = position;
		}
	}
}
