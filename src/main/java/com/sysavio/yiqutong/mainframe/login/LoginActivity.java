/*
 * Collects a phone number and password, checks them locally, and sends them as a login request
 * through AsyncTaskManager. On success it saves both in shared preferences and opens MainActivity
 * with the user's nick name and id. onClick tells the clicks apart by view id: the login button
 * runs verifyLogin and calls login only when that returns true, the eye icon toggles password
 * masking, and the register link opens RegisterActivity. WelcomeActivity reads the saved user name
 * and password back on later starts, so the preference keys written here must match the ones it
 * reads.
 */
package com.sysavio.yiqutong.mainframe.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sysavio.yiqutong.R;
import com.sysavio.yiqutong.mainframe.home.MainActivity;
import com.team.baseframe.base.BaseActivity;
import com.team.baseframe.base.BaseConstants;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.model.RequestLogin;
import com.team.baseframe.model.ResponseLogin;
import com.team.baseframe.utils.common.CommonUtil;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.network.AsyncTaskManager;
import com.team.baseframe.utils.network.callback.RequestCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.widget.ClearWriteEditText;

import org.apache.commons.lang.StringUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private ClearWriteEditText nameET;

	private EditText pwdET;

	private ImageView pswVisible;

	private TextView registerTV;

	private TextView findPwdTV;

	private Button loginBtn;

	/**
	 * Starts false to match the masked field and the closed-eye icon; onClick flips it and sets
	 * both the icon and the transformation method from the new value, which keeps them in step.
	 */
	private boolean isPwdVisible = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initView();
	}

	private void initView() {
		// Hides the header that the base activity provides, so this screen shows only its own
		// layout.
		super.setHeadVisibility(View.GONE);
		nameET = (ClearWriteEditText) findViewById(R.id.login_name_et);
		pwdET = (EditText) findViewById(R.id.login_pwd_et);
		pswVisible = (ImageView) findViewById(R.id.psw_visible_btn);
		registerTV = (TextView) findViewById(R.id.login_quick_register_tv);
		findPwdTV = (TextView) findViewById(R.id.login_find_pwd_tv);
		loginBtn = (Button) findViewById(R.id.login_ok_btn);

		// All four views share this activity as their listener, so onClick has to tell them apart
		// by view id.
		registerTV.setOnClickListener(this);
		findPwdTV.setOnClickListener(this);
		loginBtn.setOnClickListener(this);
		pswVisible.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.login_quick_register_tv) {
			Intent intent = new Intent(this, RegisterActivity.class);
			startActivity(intent);
		} else if (id == R.id.login_find_pwd_tv) {
			Toast.makeText(this, "功能开发中", Toast.LENGTH_SHORT).show();
		} else if (id == R.id.login_ok_btn) {
			String user = nameET.getText().toString();
			String pwd = pwdET.getText().toString();
			// verifyLogin shows its own toast for the first check that fails, so a false result
			// simply sends nothing.
			boolean flag = verifyLogin(user, pwd);
			if (flag) {
				login(user, pwd);
			}
		} else if (id == R.id.psw_visible_btn) {
			isPwdVisible = !isPwdVisible;
			if (isPwdVisible) {
				pswVisible.setImageResource(R.drawable.opened_eye);
				// HideReturnsTransformationMethod shows the typed characters, and
				// PasswordTransformationMethod in the else branch masks them again.
				pwdET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			} else {
				pswVisible.setImageResource(R.drawable.closed_eye);
				pwdET.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
		}
	}

	private void login(final String user, final String pwd) {
		// 转换映射类
		RequestLogin requestData = new RequestLogin();
		requestData.setPhone(user);
		requestData.setPassword(pwd);
		AsyncTaskManager manager = AsyncTaskManager.getInstance(LoginActivity.this);
		// The third argument is false here, while WelcomeActivity passes true for the same login
		// endpoint.
		manager.createTask(HttpConstants.SERVER_LOGIN, requestData, false, new RequestCallback() {
			@Override
			public void onSuccess(BaseObj object) {
				// The cast assumes the framework delivers a ResponseLogin for SERVER_LOGIN, and
				// getUser() must not be null or building the extras below throws.
				ResponseLogin result = (ResponseLogin) object;
				// Stored for WelcomeActivity's auto-login at the next start.
				SharedPreferences.Editor editor = getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME,
						Context.MODE_MULTI_PROCESS).edit();
				editor.putString(BaseConstants.USER_NAME, user);
				editor.putString(BaseConstants.USER_PASSWORD, pwd);
				// commit writes synchronously, so the credentials are stored before MainActivity
				// is started.
				editor.commit();
				Intent intent = new Intent(LoginActivity.this, MainActivity.class);
				Bundle bundle = new Bundle();
				// The receiving screen has to look up the same keys, "nickName" and "userId".
				bundle.putString("nickName", result.getUser().getNickName());
				bundle.putInt("userId", result.getUser().getId());
				intent.putExtras(bundle);
				LoginActivity.this.startActivity(intent);
			}

			@Override
			public void onFailure(Context context, FrameException fe) {
				// The base handling runs first and the exception is then logged. The user stays on
				// this screen with both fields still filled in.
				super.onFailure(context, fe);
				Log.e("error", "error", fe);
			}
		});
	}

	/**
	 * Runs three checks in order: blank phone, phone format, blank password. It stops at the first
	 * failure with one toast, so an empty phone and an empty password together report only the
	 * phone. isBlank also rejects input made only of whitespace, such as "   ".
	 */
	private boolean verifyLogin(String user, String psw) {
		if (StringUtils.isBlank(user)) {
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
			return false;
		}
		boolean flag = CommonUtil.verifyTelephone(user);
		if (!flag) {
			Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
			return false;
		} 
		if (StringUtils.isBlank(psw)) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			return false;
		} 
		return true;
	}

}
