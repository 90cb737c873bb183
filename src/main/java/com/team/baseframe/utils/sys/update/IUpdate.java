package com.team.baseframe.utils.sys.update;

/**
 * 该类是平台内部应用自动更新监听类
 */
public interface IUpdate {

	/**
	 *          当前版本已经是最新版本
	 */
	void onLastVersion();

}
