/*
 * Builds a fixed, in-memory catalogue of integer code tables and resolves codes back to their
 * display labels. Each table is a list of MyhzBm entries that pair a numeric code (bh) with a
 * label, and bmTables stores it under one of the public bm_ names. The static initializer builds
 * every table once, when the class is first initialized, and most entries take their codes from
 * the nested final constant classes. Two tables, site nature and city, are trees whose entries
 * carry child lists, so a code there means something only together with the codes of its
 * ancestors. getBmTable walks a path of codes down to a list with getChilds doing the recursive
 * part, and getBmValue splits a path into that walk plus a final code whose label it returns.
 */
package com.team.baseframe.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static, so callers use the class name directly and no instance state is
 * involved.
 */
public class RC {

	/**
	 * Table names are the keys of bmTables, and each string equals the simple name of the nested
	 * constant class of the same name below; getBmTable and getBmValue find a table only when
	 * given one of these strings.
	 */
	public static final String bm_GdbCode = "GdbCode";

	public static final String bm_GdbNioCommand = "GdbNioCommand";

	public static final String bm_GdbError = "GdbError";

	public static final String bm_GdbPmError = "GdbPmError";

	public static final String bm_GdbDeviceError = "GdbDeviceError";

	public static final String bm_GdbUpdCommand = "GdbUpdCommand";

	public static final String bm_SdjsAppName = "SdjsAppName";

	public static final String bm_SdjsPersonWorkYear = "SdjsPersonWorkYear";

	public static final String bm_SdjsPersonScaleSize = "SdjsPersonScaleSize";

	public static final String bm_SdjsPersonSubType = "SdjsPersonSubType";

	public static final String bm_SdjsPersonFace = "SdjsPersonFace";

	public static final String bm_SdjsPersonStatus = "SdjsPersonStatus";

	public static final String bm_SdjsCommon = "SdjsCommon";

	public static final String bm_SdjsRecruitmentStatus = "SdjsRecruitmentStatus";

	public static final String bm_SdjsReadStatus = "SdjsReadStatus";

	public static final String bm_SdjsTreatment = "SdjsTreatment";

	public static final String bm_SdjsPayMethod = "SdjsPayMethod";

	public static final String bm_SdjsResumeStatus = "SdjsResumeStatus";

	public static final String bm_SdjsBuildSiteNature = "SdjsBuildSiteNature";

	public static final String bm_SdjsBuildSiteType = "SdjsBuildSiteType";

	public static final String bm_SdjsBuildSiteAuthen = "SdjsBuildSiteAuthen";

	public static final String bm_SdjsCity = "SdjsCity";

	public static final String bm_SdjsAuStatus = "SdjsAuStatus";

	public static final String bm_SdjsWorkStatus = "SdjsWorkStatus";

	public static final String bm_SdjsTreeNodeType = "SdjsTreeNodeType";

	public static final String bm_SdjsTreeNodeAuthen = "SdjsTreeNodeAuthen";

	public static final String bm_SdjsApplyStatus = "SdjsApplyStatus";

	public static final String bm_SdjsAccountType = "SdjsAccountType";

	public static final String bm_SdjsPersonEduAndInsType = "SdjsPersonEduAndInsType";

	public static final String bm_FetchTreeNodeType = "FetchTreeNodeType";

	public static final String bm_SmsType = "SmsType";

	public static final String bm_CommonFileSize = "CommonFileSize";

	public static final String bm_FpiUpstatus = "FpiUpstatus";

	public static final String bm_SdjsObserveAccountState = "SdjsObserveAccountState";

	public static final String bm_SdjsDeviceCompanyType = "SdjsDeviceCompanyType";

	public static final String bm_SdjsDeviceStatus = "SdjsDeviceStatus";

	/**
	 * Maps each bm_ name to its top-level list; it is filled only inside the static block and only
	 * read afterwards, and getBmTable hands the stored lists to callers by reference rather than
	 * as copies.
	 */
	private static final HashMap<String,List<MyhzBm>> bmTables;

	static {
		// Class initialization runs this block once, before any static method can read bmTables,
		// so a lookup never sees a partly built map.
		bmTables = new HashMap<String, List<MyhzBm>>();

		// bm and record are scratch variables shared by every block below; each block must assign
		// a fresh ArrayList to bm and a fresh MyhzBm to record before each setBh/setName pair,
		// otherwise entries would share one object and later setters would overwrite earlier
		// labels.
		List<MyhzBm> bm;
		MyhzBm record;

		{
			// Entries keep insertion order, which is the order getBmTable returns them in;
			// getBmValue matches on bh alone, so reordering entries never changes which label a
			// code resolves to.
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			record.setBh(GdbCode.tvViewText);
			record.setName("电视块文件类型");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.tvViewPie);
			record.setName("电视块饼图类型");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.tvViewAnnounce);
			record.setName("电视块公告类型");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.announceClose);
			record.setName("公告未发布");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.announceOpen);
			record.setName("公告发布");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expressCreate);
			record.setName("快递新建");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expressCancle);
			record.setName("快递撤消");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expressReceive);
			record.setName("快递收货");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expressComplete);
			record.setName("快递签收");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expriessFetchByPerson);
			record.setName("快递个人查询");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expriessFetchByManager);
			record.setName("快递服务端查询");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expriessFetchByCrateAndReceive);
			record.setName("快递个人查询已委托");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expriessFetchByCreate);
			record.setName("快递管理端查询待提货");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expriessFetchByReceive);
			record.setName("快递管理端查询待签收");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.expriessFetchByComplete);
			record.setName("快递查询已签收");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.quetionFetchByPerson);
			record.setName("个人查询问卷");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.quetionFetchByManager);
			record.setName("管理端查询问卷");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.loginFirst);
			record.setName("首次登录");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.loginTwo);
			record.setName("后台登录");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.reportTypePdf);
			record.setName("PDF报表格式");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.reportTypeExcel);
			record.setName("Excel报表格式");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.reportTypeHtml);
			record.setName("Html报表格式");
			bm.add(record);

			record = new MyhzBm();
			// Listed in numeric order 170, 171, 172, which is the reverse of the order these
			// constants are declared in GdbCode.
			record.setBh(GdbCode.generalLabour);
			record.setName("专业分包");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.projectDepartment);
			record.setName("项目部");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.labourSubpackage);
			record.setName("劳务分包");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.machineBarrier);
			record.setName("道闸设备");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.machineSiteScene);
			record.setName("通用工地设备");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.workModeInspection);
			record.setName("巡检模式");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.workModeAntiTheft);
			record.setName("智能防盗模式");
			bm.add(record);

			record = new MyhzBm();
			// 900 and 901 sit far above the other GdbCode values; lookups use equality only, so
			// the gap has no effect on resolution.
			record.setBh(GdbCode.siteModelGroup);
			record.setName("班组管理工地");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbCode.siteModelLabour);
			record.setName("劳务管理工地");
			bm.add(record);

			// The values 101 to 103 also appear in the GdbNioCommand table, but each table is
			// searched only under its own name, so the two sets of codes do not clash.
			bmTables.put(bm_GdbCode, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// The picture commands 100 to 103 are added first and Heart (1) last, so a caller
			// iterating this list sees them in that order rather than in numeric order.
			record.setBh(GdbNioCommand.UpIpcPicture);
			record.setName("上传IPC缩略图");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbNioCommand.UpIpcPicInfos);
			record.setName("获取上传IPC缩略图的信息");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbNioCommand.SetIpcConifg);
			record.setName("设置IPC的动态监测");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbNioCommand.GetIpcMonitorPicture);
			record.setName("上传IPC监测图片");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbNioCommand.Heart);
			record.setName("心跳");
			bm.add(record);

			bmTables.put(bm_GdbNioCommand, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes 1, 2 and 3 in numeric order; 1 and 2 also occur in several other tables, and
			// only the table name passed to the lookup tells them apart.
			record.setBh(GdbUpdCommand.broadcast);
			record.setName("发送寻找设备的广播");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbUpdCommand.broadcastReponse);
			record.setName("广播回应");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbUpdCommand.setConfig);
			record.setName("设置通用设备的属性");
			bm.add(record);

			bmTables.put(bm_GdbUpdCommand, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Inserted starting with 10000 although GdbError declares 10001 first;
			// getBmValue(bm_GdbError, new int[]{10003}) has no keys before the last, so it
			// searches this top-level list directly and returns the fourth entry's label.
			record.setBh(GdbError.sm_CheckSmsCode_noAccount);
			record.setName("没有对应的个人注册帐户.");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbError.sm_FillInUserDate_nameErrorForInput);
			record.setName("姓名与人工输入信息不符.");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbError.sm_LoginServlet_twoLogin);
			record.setName("登录你的账号，如非本人操作，则密码可能已泄漏，建议修改密码。");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbError.sm_LoginServlet_changeOperation);
			record.setName("你的账号权限已发生变动，请重新登录。");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbError.sm_LoginServlet_PassORUserError);
			record.setName("管理体验账号被关闭或密码被工地管理员修改，必须退出");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbError.resource_GetMenuAccessory_SiteModeChange);
			record.setName("工地模式发生改变，请重新登录。");
			bm.add(record);

			bmTables.put(bm_GdbError, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// GdbPmError defines no 20003, so getBmValue(bm_GdbPmError, new int[]{20003}) checks
			// all six entries without a match and returns the empty string.
			record.setBh(GdbPmError.pm_K3ReceiveParser_offline);
			record.setName("开关不在线");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbPmError.pm_K3ReceiveParser_passwordError);
			record.setName("开关密码错误");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbPmError.pm_SetK3State_operTimeOut);
			record.setName("设备短时间内已被操作过");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbPmError.pm_GetK3Status_getPasswordFailed);
			record.setName("设备密码获取失败");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbPmError.pm_AddK3Info_bindError);
			record.setName("设备已被绑定");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbPmError.pm_K3Service_Operating);
			record.setName("设备正在被操作");
			bm.add(record);

			bmTables.put(bm_GdbPmError, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Device error codes run from 21000 to 21005 without gaps, one entry for each
			// GdbDeviceError constant.
			record.setBh(GdbDeviceError.device_GetDeviceCompanyList_NoFoundSite);
			record.setName("没有找到工地信息");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbDeviceError.device_DelDeviceType_TypeUsed);
			record.setName("设备类型已被使用");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbDeviceError.device_DelDeviceCompany_CompanyUsed);
			record.setName("劳务公司已被使用");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbDeviceError.device_AddDeviceType_NameUsed);
			record.setName("名称已经被使用");
			bm.add(record);

			record = new MyhzBm();
			// 21003, 21004 and 21005 share one label; looking up a label from a code still works,
			// but the label text alone cannot show which of the three codes was meant.
			record.setBh(GdbDeviceError.device_AddDeviceCompany_NameUsed);
			record.setName("名称已经被使用");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(GdbDeviceError.device_AddDevice_NameUsed);
			record.setName("名称已经被使用");
			bm.add(record);

			bmTables.put(bm_GdbDeviceError, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// This table and the next several use numeric literals instead of the nested
			// constants; the literals equal the SdjsAppName values (1 to 5, 11, 12), and both must
			// change together for a constant to keep resolving to its label.
			record.setBh(1);
			record.setName("工地邦M");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(2);
			record.setName("工地邦");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(3);
			record.setName("工地邦展板");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(4);
			record.setName("道闸电视");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(5);
			record.setName("会议电视");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(11);
			record.setName("苹果工地邦M");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(12);
			record.setName("苹果工地邦");
			bm.add(record);

			bmTables.put(bm_SdjsAppName, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Literals 1 to 4 equal SdjsPersonWorkYear.oneyear through fivemore.
			record.setBh(1);
			record.setName("一年以下");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(2);
			record.setName("一到两年");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(3);
			record.setName("两到五年");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(4);
			record.setName("五年以上");
			bm.add(record);

			bmTables.put(bm_SdjsPersonWorkYear, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes are 10, 22, 33, 44 and 55 rather than a dense range, matching
			// SdjsPersonScaleSize; passing 1 to 5 finds nothing, and getBmValue returns the empty
			// string.
			record.setBh(10);
			record.setName("5人以下");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(22);
			record.setName("6-10人");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(33);
			record.setName("10-20人");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(44);
			record.setName("20-50人");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(55);
			record.setName("50人以上");
			bm.add(record);

			bmTables.put(bm_SdjsPersonScaleSize, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// SdjsPersonSubType skips 5 to 8, so those codes resolve to an empty label in this
			// table.
			record.setBh(SdjsPersonSubType.manager);
			record.setName("工地管理员");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonSubType.performance);
			record.setName("劳资专员");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonSubType.workgrouper);
			record.setName("班组长");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonSubType.worker);
			record.setName("工人");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonSubType.company);
			record.setName("公司");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonSubType.visitor);
			record.setName("游客");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonSubType.customer);
			record.setName("客户");
			bm.add(record);

			bmTables.put(bm_SdjsPersonSubType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Literals 0 and 1 equal SdjsPersonFace.no and yes.
			record.setBh(0);
			record.setName("无人脸数据");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(1);
			record.setName("有人脸数据");
			bm.add(record);

			bmTables.put(bm_SdjsPersonFace, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Literals 1 to 3 equal SdjsPersonStatus.all, worked and workedend; this table has no
			// code 0, unlike SdjsCommon, where 0 carries the same label.
			record.setBh(1);
			record.setName("全部");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(2);
			record.setName("已进场");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(3);
			record.setName("已退场");
			bm.add(record);

			bmTables.put(bm_SdjsPersonStatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// A one-entry table: only 0 (SdjsCommon.all) resolves to a label, and every other code
			// yields the empty string.
			record.setBh(SdjsCommon.all);
			record.setName("全部");
			bm.add(record);

			bmTables.put(bm_SdjsCommon, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Literals 0 and 1 equal SdjsRecruitmentStatus.recruit and unrecruit.
			record.setBh(0);
			record.setName("发布中");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(1);
			record.setName("已停止");
			bm.add(record);

			bmTables.put(bm_SdjsRecruitmentStatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes 0 to 2; the first two carry the same labels as 0 and 1 in the separate
			// bm_SdjsResumeStatus table, which has no 2.
			record.setBh(SdjsReadStatus.unread);
			record.setName("未阅读");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsReadStatus.read);
			record.setName("已阅读");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsReadStatus.cast);
			record.setName("已投简历");
			bm.add(record);

			bmTables.put(bm_SdjsReadStatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Levels 1 to 6 carry range text as plain labels and negotiable (7) ends the list;
			// nothing in this class parses the label text, so it is used only for display.
			record.setBh(SdjsTreatment.onelevel);
			record.setName("0-100");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreatment.twolevel);
			record.setName("100-200");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreatment.threelevel);
			record.setName("200-300");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreatment.fourlevel);
			record.setName("300-400");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreatment.fivelevel);
			record.setName("400-500");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreatment.sixlevel);
			record.setName("500-1000");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreatment.negotiable);
			record.setName("面议");
			bm.add(record);

			bmTables.put(bm_SdjsTreatment, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// SdjsPayMethod codes 1 to 3, with negotiable last.
			record.setBh(SdjsPayMethod.daypay);
			record.setName("日结");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPayMethod.monthpay);
			record.setName("月结");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPayMethod.negotiable);
			record.setName("面议");
			bm.add(record);

			bmTables.put(bm_SdjsPayMethod, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Two codes, 0 and 1; any other value falls through to the empty label.
			record.setBh(SdjsResumeStatus.unread);
			record.setName("未阅读");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsResumeStatus.read);
			record.setName("已阅读");
			bm.add(record);

			bmTables.put(bm_SdjsResumeStatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// First tree table: the top level uses literals 1, 2, 3, 4 and 8, equal to
			// SdjsBuildSiteNature.house, outside, manager, adminstrator and credential, and
			// entries 1, 4 and 8 each receive a child list.
			record.setBh(1);
			record.setName("房建");
			bm.add(record);

			// Children are added straight into the list returned by getChildsList, so building the
			// tree depends on that call handing back the entry's own list; the lookup methods
			// later read children through the same call.
			List<MyhzBm> child = record.getChildsList();
			MyhzBm child_record = new MyhzBm();
			// Each child code in this list is a distinct single bit (1, 2, 4, 8, 16, 32, 64 and so
			// on up to 1<<17, plus 1<<30); getBmValue compares with ==, so a value with several
			// bits set matches none of these entries.
			child_record.setBh(SdjsBuildSiteNature.housetf);
			child_record.setName("土方");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.househlt);
			child_record.setName("混凝土");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.adminstrator);
			child_record.setName("砖工");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.aLabor);
			child_record.setName("抺灰");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.aOwner);
			child_record.setName("防水");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housegj);
			child_record.setName("钢筋");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housemb);
			child_record.setName("模板");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housejz);
			child_record.setName("架子");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.househg1);
			child_record.setName("焊工");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housebw);
			child_record.setName("保温");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housexg);
			child_record.setName("小工");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.houseff);
			child_record.setName("防护及栏杆");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housemc);
			child_record.setName("门窗百叶");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.houseyq);
			child_record.setName("油漆");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housemg);
			child_record.setName("木工");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housetz);
			child_record.setName("贴砖");
			child.add(child_record);
			child_record = new MyhzBm();
			// userDefine is 1<<30, that is 1073741824, the highest single bit below the int sign
			// bit, which keeps it apart from every other child code in this list.
			child_record.setBh(SdjsBuildSiteNature.userDefine);
			child_record.setName("自定义");
			child.add(child_record);

			// Entries 2 and 3 get no children added, so no path through them reaches a child
			// label.
			record = new MyhzBm();
			record.setBh(2);
			record.setName("市政");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(3);
			record.setName("管理部门");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(4);
			record.setName("房建管理");
			bm.add(record);

			// child now refers to entry 4's list; entry 1's children are complete and are not
			// touched again.
			child = record.getChildsList();
			child_record = new MyhzBm();
			// Entry 4's children reuse 1, 2, 4, 8 and 16, the same numbers that occur under entry
			// 1; there is no clash because a child list is searched only after its parent code has
			// matched.
			child_record.setBh(SdjsBuildSiteNature.cTower);
			child_record.setName("项目部");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.cElevator);
			child_record.setName("保安");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.cInformation);
			child_record.setName("监理");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.cRaise);
			child_record.setName("劳务分包");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.cCrane);
			child_record.setName("甲方");
			child.add(child_record);

			record = new MyhzBm();
			record.setBh(8);
			record.setName("房建资质");
			bm.add(record);

			// Entry 8's children take codes from several constant groups (housetf, househlt,
			// cInformation, housemh, housefs), giving 1, 2, 4, 8 and 16; for example
			// getBmValue(bm_SdjsBuildSiteNature, new int[]{8, 4}) returns the third label here,
			// while {4, 4} returns the third label under entry 4.
			child = record.getChildsList();
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housetf);
			child_record.setName("塔吊");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.househlt);
			child_record.setName("施工电梯");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.cInformation);
			child_record.setName("信号工");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housemh);
			child_record.setName("物料提升");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsBuildSiteNature.housefs);
			child_record.setName("龙门吊");
			child.add(child_record);

			bmTables.put(bm_SdjsBuildSiteNature, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// all is 3, the bitwise OR of face (1) and tdimension (2), and it has its own entry,
			// so the combined value also resolves to a label.
			record.setBh(SdjsBuildSiteAuthen.face);
			record.setName("人脸");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsBuildSiteAuthen.tdimension);
			record.setName("二维码");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsBuildSiteAuthen.all);
			record.setName("人脸和二维码");
			bm.add(record);

			bmTables.put(bm_SdjsBuildSiteAuthen, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// SdjsBuildSiteType defines only 0 and 1.
			record.setBh(SdjsBuildSiteType.rapid);
			record.setName("快速添加人员");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsBuildSiteType.insurance);
			record.setName("补充保险教育资质");
			bm.add(record);

			bmTables.put(bm_SdjsBuildSiteType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Second tree table, three levels deep: province, then cities, then districts; codes
			// are unique only among siblings (the province and its first city are both 1), so a
			// lookup needs the full path.
			record.setBh(SdjsCity.sc);
			record.setName("四川省");
			bm.add(record);

			List<MyhzBm> child = record.getChildsList();
			// cities of the province
			List<MyhzBm> cities = child;
			// cities keeps a handle on the province's child list, because child is about to be
			// pointed at the first city's districts.
			MyhzBm child_record = new MyhzBm();
			child_record.setBh(SdjsCity.sc_cd);
			child_record.setName("成都市");
			child.add(child_record);

			// child switches to the first city's own list, so the next three entries become
			// districts of that city rather than its siblings.
			MyhzBm itemBmRecord = child_record;
			child = itemBmRecord.getChildsList();
			child_record = new MyhzBm();
			// District codes here are 1, 2 and 4 with no 3, so getBmValue(bm_SdjsCity, new
			// int[]{1, 1, 3}) returns the empty string.
			child_record.setBh(SdjsCity.sc_cd_gx);
			child_record.setName("高新区");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsCity.sc_cd_ch);
			child_record.setName("成华区");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsCity.sc_cd_tf);
			child_record.setName("天府新区");
			child.add(child_record);

			// The second city is added through cities, which places it beside the first city;
			// adding it through child would nest it among the first city's districts instead.
			record = new MyhzBm();
			record.setBh(SdjsCity.sc_my);
			record.setName("绵阳市");
			cities.add(record);

			child = record.getChildsList();
			child_record = new MyhzBm();
			// Worked example: getBmValue(bm_SdjsCity, new int[]{1, 2, 3}) passes {1, 2} to
			// getBmTable, which matches province 1 and then city 2 and ends in this list; lastkey
			// 3 then picks its third entry, while {1, 1, 2} ends in the first city's list and
			// returns its second district.
			child_record.setBh(SdjsCity.sc_my1);
			child_record.setName("绵阳一区");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsCity.sc_my2);
			child_record.setName("绵阳二区");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsCity.sc_my3);
			child_record.setName("绵阳三区");
			child.add(child_record);
			child_record = new MyhzBm();
			child_record.setBh(SdjsCity.sc_my4);
			child_record.setName("绵阳四区");
			child.add(child_record);

			bmTables.put(bm_SdjsCity, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes 0 and 1, matching SdjsAuStatus.no and yes.
			record.setBh(SdjsAuStatus.no);
			record.setName("没认证");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsAuStatus.yes);
			record.setName("认证");
			bm.add(record);

			bmTables.put(bm_SdjsAuStatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// invalid is 10, set well apart from open (0) and close (1); codes 2 to 9 resolve to
			// no label.
			record.setBh(SdjsWorkStatus.open);
			record.setName("进场");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsWorkStatus.close);
			record.setName("退场");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsWorkStatus.invalid);
			record.setName("无效");
			bm.add(record);

			bmTables.put(bm_SdjsWorkStatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Entries follow ascending code order except tree (5), which comes last; lookups match
			// by code, so its position does not matter.
			record.setBh(SdjsTreeNodeType.company);
			record.setName("公司");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeType.buildSite);
			record.setName("工地");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeType.labourServices);
			record.setName("劳务");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeType.workGroup);
			record.setName("班组");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeType.person);
			record.setName("组员");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeType.workLeader);
			record.setName("组长");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeType.tree);
			record.setName("树节点");
			bm.add(record);

			bmTables.put(bm_SdjsTreeNodeType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes 0 to 4; identity (3) equals face | idCard numerically but is a separate entry
			// with its own label, and getBmValue matches exact values only.
			record.setBh(SdjsTreeNodeAuthen.twoDimension);
			record.setName("二维码");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeAuthen.face);
			record.setName("人脸");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeAuthen.idCard);
			record.setName("门禁卡");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeAuthen.identity);
			record.setName("身份证");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsTreeNodeAuthen.no);
			record.setName("无");
			bm.add(record);

			bmTables.put(bm_SdjsTreeNodeAuthen, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes 0 to 2 for the three application states.
			record.setBh(SdjsApplyStatus.apply);
			record.setName("申请中");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsApplyStatus.agree);
			record.setName("通过");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsApplyStatus.refuse);
			record.setName("拒绝");
			bm.add(record);

			bmTables.put(bm_SdjsApplyStatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// SdjsAccountType codes 0 to 3 in declaration order.
			record.setBh(SdjsAccountType.admin);
			record.setName("系统管理员");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsAccountType.user);
			record.setName("用户");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsAccountType.company);
			record.setName("公司");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsAccountType.visit);
			record.setName("工地访问者");
			bm.add(record);

			bmTables.put(bm_SdjsAccountType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes 0, 1 and 2 from SdjsPersonEduAndInsType.
			record.setBh(SdjsPersonEduAndInsType.no);
			record.setName("无");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonEduAndInsType.yes);
			record.setName("有");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsPersonEduAndInsType.picture);
			record.setName("有图片");
			bm.add(record);

			bmTables.put(bm_SdjsPersonEduAndInsType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// FetchTreeNodeType defines no 4 or 7, so those codes produce an empty label.
			record.setBh(FetchTreeNodeType.all);
			record.setName("全部节点");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FetchTreeNodeType.statusIn);
			record.setName("进场节点");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FetchTreeNodeType.statusOut);
			record.setName("退场节点");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FetchTreeNodeType.statusRemind);
			record.setName("提配退场");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FetchTreeNodeType.statusInToday);
			record.setName("今日进场用户");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FetchTreeNodeType.statusOutToday);
			record.setName("今日退场用户");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FetchTreeNodeType.edu);
			record.setName("三级教育");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FetchTreeNodeType.insurance);
			record.setName("保险");
			bm.add(record);

			bmTables.put(bm_FetchTreeNodeType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// SmsType codes 0 to 3.
			record.setBh(SmsType.registerUser);
			record.setName("注册");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SmsType.retrieve);
			record.setName("找回密码");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SmsType.changePhone);
			record.setName("更换手机");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SmsType.loginUser);
			record.setName("登录");
			bm.add(record);

			bmTables.put(bm_SmsType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// CommonFileSize codes 0 to 2.
			record.setBh(CommonFileSize.source);
			record.setName("原始类型");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(CommonFileSize.large);
			record.setName("大图(低压)");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(CommonFileSize.small);
			record.setName("小图(高压)");
			bm.add(record);

			bmTables.put(bm_CommonFileSize, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Upgrade states 0 to 4, listed in the same order as they are declared in FpiUpstatus.
			record.setBh(FpiUpstatus.waitsend);
			record.setName("未开始");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FpiUpstatus.waitdownload);
			record.setName("待下载");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FpiUpstatus.waitupdate);
			record.setName("下载完成待升级");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FpiUpstatus.upsuccess);
			record.setName("升级成功");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(FpiUpstatus.upfail);
			record.setName("升级失败");
			bm.add(record);

			bmTables.put(bm_FpiUpstatus, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// Codes start at 1; there is no 0 entry, so a zero code yields the empty label.
			record.setBh(SdjsObserveAccountState.open);
			record.setName("开启");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsObserveAccountState.close);
			record.setName("关闭");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsObserveAccountState.opened);
			record.setName("已开启");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsObserveAccountState.closed);
			record.setName("已关闭");
			bm.add(record);

			bmTables.put(bm_SdjsObserveAccountState, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// SdjsDeviceCompanyType codes 0 to 2.
			record.setBh(SdjsDeviceCompanyType.site);
			record.setName("工地");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsDeviceCompanyType.company);
			record.setName("劳务公司");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsDeviceCompanyType.custom);
			record.setName("自定义单位");
			bm.add(record);

			bmTables.put(bm_SdjsDeviceCompanyType, bm);
		}

		{
			bm = new ArrayList<MyhzBm>();
			record = new MyhzBm();
			// SdjsDeviceStatus codes 0 to 2; this is the last table the initializer builds.
			record.setBh(SdjsDeviceStatus.normal);
			record.setName("正常");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsDeviceStatus.breakdown);
			record.setName("损坏");
			bm.add(record);

			record = new MyhzBm();
			record.setBh(SdjsDeviceStatus.scrap);
			record.setName("报废");
			bm.add(record);

			bmTables.put(bm_SdjsDeviceStatus, bm);
		}
	}

	/**
	 * Returns the list at the end of keyPath: with no path it is the table's top level, otherwise
	 * each key selects the children of the matching entry one level down. The first key is matched
	 * here and the remaining keys go to getChilds from index 1. A key that matches nothing gives a
	 * new empty list; null comes back only when bmName is unknown and the path is null or empty.
	 * With a non-empty path, bmName must name a registered table, because the loop iterates the
	 * looked-up list directly.
	 */
	public static List<MyhzBm> getBmTable(String bmName,int[] keyPath){
		List<MyhzBm> result = bmTables.get(bmName);
		// null and a zero-length array are treated alike; getBmValue relies on the zero-length
		// case whenever its caller passes a single code.
		if (keyPath == null||keyPath.length == 0) {
			return result;
		}

		boolean findKey = false;
		int key = keyPath[0];
		// The first entry whose bh equals the key wins, and later entries with the same code are
		// never reached.
		for(MyhzBm item:result){
			if (item.getBh() == key) {
				result = item.getChildsList();
				findKey = true;
				break;
			}
		}

		// The fresh empty list is not stored in bmTables, so a caller adding to it changes no
		// table.
		if (!findKey) {
			result = new ArrayList<MyhzBm>();
		}else{
			// On a match the walk continues at index 1; for a one-key path getChilds returns
			// exactly the list that getChildsList gave for the matched entry.
			result = getChilds(result,keyPath,1);
		}
				
		return result;
		 
	}

	/**
	 * Recursive step of the walk: index is the position in keyPath still to match against bm. Once
	 * index reaches keyPath.length, bm itself is the answer; otherwise the matching entry's
	 * children become bm for index + 1. A path of n keys leads to n calls, counting the first one
	 * from getBmTable.
	 */
	private static List<MyhzBm> getChilds(List<MyhzBm> bm,int[] keyPath,int index){
		List<MyhzBm> result = null;

		// index never exceeds keyPath.length here: getBmTable calls with index 1 only after
		// confirming a non-empty path, and each recursion adds one only after reading
		// keyPath[index] with index below the length.
		if (keyPath.length != index) {
			boolean findKey = false;

			int key = keyPath[index];
			for(MyhzBm item:bm){
				if (item.getBh() == key) {
					// The deeper result is returned unchanged, so an empty list from a miss
					// further down becomes the overall answer.
					result = getChilds(item.getChildsList(),keyPath,index + 1);
					findKey = true;
					break;
				}
			}
			// A miss at any depth ends the walk with a new empty list rather than null, so callers
			// such as getBmValue can iterate the result without a null check.
			if (!findKey) {
				result = new ArrayList<MyhzBm>();
			}
		}else{
			// The path is used up, so the current level is returned as it is.
			result = bm;
		}
		return result;
	}

	/*
	 * keyPath = [key1,key2,key3]
	 * 在递归中会跳过中间的表层级结构,最后一个key则为真实的表键值keyPath[length -1].
	 */
	public static String getBmValue(String bmName,int[] keyPath){
		// An absent path gives null, while a path or last key that finds nothing gives "".
		// Callers must treat both as having no name.
		if (keyPath == null||keyPath.length == 0) {
			return null;
		}

		// All keys but the last form the path to the list that should contain the final code; for
		// a one-element keyPath this array is empty and getBmTable returns the top-level table.
		int[] bm_Keys = new int[keyPath.length - 1];
		for (int i = 0; i < bm_Keys.length; i++) {
			bm_Keys[i] = keyPath[i]; 
		}

		int lastkey = keyPath[keyPath.length -1];

		// For {1, 2, 3} in bm_SdjsCity, this call receives {1, 2} and lastkey is 3, so the loop
		// below searches the second city's districts.
		List<MyhzBm> table = getBmTable(bmName,bm_Keys);
		String name = "";

		// bmName must be a registered name, because this loop iterates whatever getBmTable
		// returned; the first entry with bh equal to lastkey supplies the name.
		for(MyhzBm item:table){
			if (item.getBh() == lastkey) {
				name = item.getName();
				break;
			}
		}

		return name;
	}

	/**
	 * Values form clustered runs (101 to 103, 111 to 112, 120 to 123 and so on up to 190 to 191)
	 * with 900 and 901 set apart; each is used as a code in the bm_GdbCode table.
	 */
	public static final class GdbCode{
		public static final int tvViewText = 101;
		public static final int tvViewPie = 102;
		public static final int tvViewAnnounce = 103;
		public static final int announceClose = 111;
		public static final int announceOpen = 112;
		
		public static final int expressCreate = 120;
		public static final int expressCancle = 121;
		public static final int expressReceive = 122;
		public static final int expressComplete = 123;

		/**
		 * Values jump from 127 to 130 and from 130 to 132; 128, 129 and 131 are not defined and
		 * resolve to no label.
		 */
		public static final int expriessFetchByPerson = 126;
		public static final int expriessFetchByManager = 127;
		public static final int expriessFetchByCrateAndReceive = 130;
		public static final int expriessFetchByCreate = 132;
		public static final int expriessFetchByReceive = 133;
		public static final int expriessFetchByComplete = 134;

		public static final int quetionFetchByPerson = 140;
		public static final int quetionFetchByManager = 141;

		public static final int loginFirst = 150;
		public static final int loginTwo = 151;

		public static final int reportTypePdf = 160;
		public static final int reportTypeExcel = 161;
		public static final int reportTypeHtml = 162;

		/**
		 * Declared in descending order, but generalLabour, projectDepartment and labourSubpackage
		 * are numerically 170, 171 and 172.
		 */
		public static final int labourSubpackage = 172;
		public static final int projectDepartment = 171;
		public static final int generalLabour = 170;

		public static final int machineBarrier = 180;
		public static final int machineSiteScene = 181;

		public static final int workModeInspection = 190;
		public static final int workModeAntiTheft = 191;

		public static final int siteModelGroup = 900;
		public static final int siteModelLabour = 901;

	}

	/**
	 * Heart is 1, while the picture and config commands occupy 100 to 103.
	 */
	public static final class GdbNioCommand{
		public static final int Heart = 1;
		public static final int UpIpcPicture = 100;
		public static final int UpIpcPicInfos = 101;
		public static final int SetIpcConifg = 102;
		public static final int GetIpcMonitorPicture = 103;
		
	}

	public static final class GdbUpdCommand{
		public static final int broadcast = 1;
		public static final int broadcastReponse = 2;
		public static final int setConfig = 3;
	}

	/**
	 * Error codes start at 10000; the first constant declared is 10001 and 10000 follows it, which
	 * affects only reading order.
	 */
	public static final class GdbError{
		public static final int sm_FillInUserDate_nameErrorForInput = 10001;

		public static final int sm_CheckSmsCode_noAccount = 10000;

		public static final int sm_LoginServlet_twoLogin = 10002;

		public static final int sm_LoginServlet_changeOperation = 10003;

		public static final int sm_LoginServlet_PassORUserError = 10004;

		/**
		 * 工地模式发生改变，重新登录
		 */
		public static final int resource_GetMenuAccessory_SiteModeChange = 10005;
		
	}

	/**
	 * This series skips 20003, which therefore has no label in bm_GdbPmError.
	 */
	public static final class GdbPmError{
		/**
		 * 开关不在线
		 */
		public static final int pm_K3ReceiveParser_offline = 20000;
		/**
		 * 开关密码错误
		 */
		public static final int pm_K3ReceiveParser_passwordError = 20001;
		/**
		 * 设备短时间内已被操作过
		 */
		public static final int pm_SetK3State_operTimeOut = 20002;

		/**
		 * 设备密码获取失败
		 */
		public static final int pm_GetK3Status_getPasswordFailed = 20004;

		/**
		 * 设备已被绑定
		 */
		public static final int pm_AddK3Info_bindError = 20005;

		/**
		 * 设备正在被操作
		 */
		public static final int pm_K3Service_Operating = 20006;

	}

	public static final class GdbDeviceError{
		/**
		 * 没有找到工地信息
		 */
		public static final int device_GetDeviceCompanyList_NoFoundSite = 21000;

		public static final int device_DelDeviceType_TypeUsed = 21001;

		public static final int device_DelDeviceCompany_CompanyUsed = 21002;

		public static final int device_AddDeviceType_NameUsed = 21003;

		public static final int device_AddDeviceCompany_NameUsed = 21004;

		public static final int device_AddDevice_NameUsed = 21005;
	}

	/**
	 * Values equal the literals used in the bm_SdjsAppName table; 11 and 12 stand apart from 1 to
	 * 5.
	 */
	public static final class SdjsAppName{
		public static final int manager = 1;
		public static final int worker = 2;
		public static final int board = 3;
		public static final int barrierTV = 4;
		public static final int meetTV = 5;
		public static final int iosManager = 11;
		public static final int iosWorker = 12;
	}

	public static final class SdjsPersonWorkYear{
		public static final int oneyear = 1;
		public static final int twoyear = 2;
		public static final int twofive = 3;
		public static final int fivemore = 4;
	}

	/**
	 * These values, 10, 22, 33, 44 and 55, are the codes stored in the scale table; the constant
	 * names do not equal the numbers they hold.
	 */
	public static final class SdjsPersonScaleSize{
		public static final int five = 10;
		public static final int ten = 22;
		public static final int twenty = 33;
		public static final int fifty = 44;
		public static final int fiftymore = 55;
	}

	/**
	 * Values 5 to 8 are not assigned; visitor and customer continue at 9 and 10.
	 */
	public static final class SdjsPersonSubType{
		public static final int manager = 0;
		public static final int performance = 1;
		public static final int workgrouper = 2;
		public static final int worker = 3;
		public static final int company = 4;
		public static final int visitor = 9;
		public static final int customer = 10;
	}

	public static final class SdjsPersonFace{
		public static final int no = 0;
		public static final int yes = 1;
	}

	public static final class SdjsPersonStatus{
		public static final int all = 1;
		public static final int worked = 2;
		public static final int workedend = 3;
	}

	public static final class SdjsCommon{
		public static final int all = 0;
	}

	public static final class SdjsRecruitmentStatus{
		public static final int recruit = 0;
		public static final int unrecruit = 1;
	}

	public static final class SdjsReadStatus{
		public static final int unread = 0;
		public static final int read = 1;
		public static final int cast = 2;
	}

	public static final class SdjsTreatment{
		public static final int onelevel = 1;
		public static final int twolevel = 2;
		public static final int threelevel = 3;
		public static final int fourlevel = 4;
		public static final int fivelevel = 5;
		public static final int sixlevel = 6;
		public static final int negotiable = 7;
	}

	public static final class SdjsPayMethod{
		public static final int daypay = 1;
		public static final int monthpay = 2;
		public static final int negotiable = 3;
	}

	public static final class SdjsResumeStatus{
		public static final int unread = 0;
		public static final int read = 1;
	}

	/**
	 * Several groups here share values (house, aProject, housetf and cTower are all 1), so a value
	 * from this class identifies an entry only together with the tree path under which it is
	 * looked up.
	 */
	public static final class SdjsBuildSiteNature{
		public static final int house = 1;
		public static final int outside = 2;
		public static final int manager = 3;
		public static final int adminstrator = 4;
		public static final int credential = 8;
		public static final int aProject = 1;
		public static final int aSecurity = 2;
		public static final int aSupervisor = 4;
		public static final int aLabor = 8;
		public static final int aOwner = 16;
		/**
		 * 1<<30 is 1073741824; one more shift would reach the sign bit and give a negative int.
		 */
		public static final int userDefine = 1<<30;

		/**
		 * The house values are single bits between 1<<0 and 1<<17, declared out of numeric order;
		 * 1<<11 and 1<<12 are not used.
		 */
		public static final int housetf = 1;
		public static final int househlt = 1<<1;
		public static final int housemh = 1<<3;
		public static final int housezg= 1<<2;
		public static final int housejz = 1<<7;
		public static final int housemb = 1<<6;
		public static final int househg1 = 1<<8;
		public static final int housexg = 1<<10;
		public static final int housebw = 1<<9;
		public static final int houseff = 1<<13;
		public static final int housemc = 1<<14;
		public static final int houseyq = 1<<15;
		public static final int housemg = 1<<16;
		public static final int housetz = 1<<17;
		public static final int housefs = 1<<4;
		public static final int housegj = 1<<5;

		/**
		 * Bits 0 to 4, that is 1, 2, 4, 8 and 16, the same values as housetf through housefs.
		 */
		public static final int cTower = 1;
		public static final int cElevator = 1<<1;
		public static final int cInformation = 1<<2;
		public static final int cRaise = 1<<3;
		public static final int cCrane = 1<<4;
	}

	public static final class SdjsBuildSiteType{
		public static final int rapid = 0;
		public static final int insurance = 1;
	}

	/**
	 * all (3) is face | tdimension, so it equals the two single-bit values combined.
	 */
	public static final class SdjsBuildSiteAuthen{
		public static final int face = 1;
		public static final int tdimension = 1<<1;
		public static final int all = 3;
	}

	/**
	 * Values restart under each parent: sc and sc_cd are both 1, and sc_cd_gx and sc_my1 are both
	 * 1, so each constant identifies an entry only together with its parent codes.
	 */
	public static final class SdjsCity{
		public static final int sc = 1;
		public static final int sc_cd = 1;
		public static final int sc_my = 2;
		public static final int sc_cd_gx = 1;
		public static final int sc_cd_ch = 2;
		public static final int sc_cd_tf = 4;
		public static final int sc_my1 = 1;
		public static final int sc_my2 = 2;
		public static final int sc_my3 = 3;
		public static final int sc_my4 = 4;
	}

	public static final class SdjsAuStatus{
		public static final int no = 0;
		public static final int yes = 1;
	}

	public static final class SdjsWorkStatus{
		public static final int open = 0;
		public static final int close = 1;
		public static final int invalid =10;
	}

	/**
	 * tree (5) is numerically below company (10) though declared last; person and workLeader are
	 * 100 and 101.
	 */
	public static final class SdjsTreeNodeType{
		public static final int company = 10;
		public static final int buildSite = 20;
		public static final int labourServices = 25;
		public static final int workGroup = 30;
		public static final int person = 100;
		public static final int workLeader = 101;
		public static final int tree = 5;
	}

	/**
	 * Codes 0 to 4; idCard and no are written as shifts (2 and 4), while identity is the literal
	 * 3.
	 */
	public static final class SdjsTreeNodeAuthen {
		public static final int twoDimension = 0;
		public static final int face = 1;
		public static final int idCard = 1<<1;
		public static final int identity= 3;
		public static final int no= 1<<2;
	}

	public static final class SdjsApplyStatus{
		public static final int apply = 0;
		public static final int agree = 1;
		public static final int refuse = 2;
	}

	public static final class SdjsAccountType{
		public static final int admin = 0;
		public static final int user = 1;
		public static final int company = 2;
		public static final int visit = 3;
	}

	public static final class SdjsPersonEduAndInsType{
		public static final int no = 0;
		public static final int yes = 1;
		public static final int picture = 2;
	}

	/**
	 * 4 and 7 are not assigned in this series.
	 */
	public static final class FetchTreeNodeType{
		public static final int all = 0;
		public static final int statusIn = 1;
		public static final int statusOut = 2;
		public static final int statusRemind = 3;
		public static final int statusInToday = 5;
		public static final int statusOutToday = 6;
		public static final int edu = 8;
		public static final int insurance = 9;
	}

	public static final class SmsType{
		public static final int registerUser = 0;
		public static final int retrieve = 1;
		public static final int changePhone = 2;
		public static final int loginUser = 3;
	}

	public static final class CommonFileSize{
		public static final int source = 0;
		public static final int large = 1;
		public static final int small = 2;
	}

	public static final class FpiUpstatus{
		public static final int waitsend = 0;
		public static final int waitdownload = 1;
		public static final int waitupdate = 2;
		public static final int upsuccess = 3;
		public static final int upfail = 4;
	}

	/**
	 * Codes start at 1; the matching table has no entry for 0.
	 */
	public static final class SdjsObserveAccountState{
		public static final int open = 1;
		public static final int close = 2;
		public static final int opened = 3;
		public static final int closed= 4;
	}

	public static final class SdjsDeviceCompanyType{
		public static final int site = 0;
		public static final int company = 1;
		public static final int custom = 2;
	}

	public static final class SdjsDeviceStatus{
		public static final int normal = 0;
		public static final int breakdown = 1;
		public static final int scrap = 2;
	}


}
