/*
 * Collects a nickname, phone number and password, validates them, and sends a registration request
 * through AsyncTaskManager. On success it shows a toast and finishes, which returns to the
 * activity below it on the back stack. This activity is the listener for both the register button
 * and the password eye icon, and onClick dispatches between them by view id. Unlike login, nothing
 * is saved to preferences here, so the user still has to log in after registering.
 */
package com.sysavio.yiqutong.mainframe.login;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.sysavio.yiqutong.R;
import com.team.baseframe.base.BaseActivity;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.model.RequestRegister;
import com.team.baseframe.utils.common.CommonUtil;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.network.AsyncTaskManager;
import com.team.baseframe.utils.network.callback.RequestCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.widget.ClearWriteEditText;

import org.apache.commons.lang.StringUtils;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	private ClearWriteEditText accountET;
	private ClearWriteEditText nameET;
	private ClearWriteEditText phoneET;
	private EditText pwdET;
	private ImageView pswVisible;
	private Button registerBtn;

	/**
	 * The same masking toggle state as in LoginActivity: false means the field is masked and the
	 * eye icon is closed.
	 */
	private boolean isPwdVisible = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		// The header background is set only on Jelly Bean (API 16) and later; older devices keep
		// the base activity's default.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			mHeadLayout.setBackgroundResource(R.drawable.register_title_bg);
		}
		setContentView(R.layout.activity_login_register);
		accountET = (ClearWriteEditText) findViewById(R.id.register_account_et);
		phoneET = (ClearWriteEditText) findViewById(R.id.register_phone_et);
		pwdET = (EditText) findViewById(R.id.register_pwd_et);
		pswVisible = (ImageView) findViewById(R.id.psw_visible_btn);
		registerBtn = (Button) findViewById(R.id.register_btn);

		// Sets the header text through the base activity.
		setTitle("快速注册");

		pswVisible.setOnClickListener(this);
		registerBtn.setOnClickListener(this);
	}

	public void register() {
		String account = accountET.getText().toString();
		String phone = phoneET.getText().toString();
		String pwdStr = pwdET.getText().toString();
		// verifyRegister already toasts the reason for a failure, so a false result just ends the
		// method without a request.
		boolean flag = verifyRegister(account, phone, pwdStr);
		if (flag) {
			// 转换成映射类
			RequestRegister requestData = new RequestRegister();
			requestData.setPassword(pwdStr);
			// The text from the account field is sent as the name, and the phone number goes
			// separately into the phone field.
			requestData.setName(account);
			requestData.setPhone(phone);
			final AsyncTaskManager manager = AsyncTaskManager.getInstance(RegisterActivity.this);
			manager.createTask(HttpConstants.SERVER_REGISTER, requestData, false, new RequestCallback() {
				@Override
				public void onSuccess(BaseObj object) {
					Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
					// The activity finishes only on success. On failure it stays open with the
					// fields filled in, so the user can retry.
					RegisterActivity.this.finish();
				}

				@Override
				public void onFailure(Context context, FrameException fe) {
					// After the base handling and the log entry, a fixed failure toast is shown
					// whatever the error was.
					super.onFailure(context, fe);
					Log.e("error", "error", fe);
					Toast.makeText(RegisterActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * All three blank checks run before the phone format check, unlike in login. For example, a
	 * malformed phone together with an empty password reports the missing password first.
	 */
	private boolean verifyRegister(String account, String phone, String pwd) {
		if (StringUtils.isBlank(account)) {
			Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (StringUtils.isBlank(phone)) {
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (StringUtils.isBlank(pwd)) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			return false;
		}
		boolean flag = CommonUtil.verifyTelephone(phone);
		if (!flag) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Clicks from any other view id fall through and do nothing.
	 */
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.register_btn) {
			register();
		} else if (id == R.id.psw_visible_btn) {
			isPwdVisible = !isPwdVisible;
			if (isPwdVisible) {
				pswVisible.setImageResource(R.drawable.opened_eye);
				pwdET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			} else {
				pswVisible.setImageResource(R.drawable.closed_eye);
				pwdET.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
		}
	}
}
