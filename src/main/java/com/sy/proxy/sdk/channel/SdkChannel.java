/*
 * Adapts the game's SDK proxy to the lejuuc channel platform. onCreate reports game and device
 * data, registers the platform's init, login, logout, switch-account, pay and exit notifiers, and
 * only then initializes the platform Sdk. Login runs in two stages: login() opens the platform
 * login, and its success notifier sends the returned token and uid to the game server through
 * HttpService.doLogin, whose openid reply becomes the SyUser given to mLoginListener. Payment
 * likewise first asks the game server for an order number, then hands the platform an OrderInfo
 * whose extras carry an MD5 signature. Role data the game keeps in syData is copied into
 * GameRoleInfo both when entering the game and when paying.
 */
package com.sy.proxy.sdk.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lejuuc.Extend;
import com.lejuuc.Payment;
import com.lejuuc.Platform;
import com.lejuuc.Sdk;
import com.lejuuc.User;
import com.lejuuc.entity.GameRoleInfo;
import com.lejuuc.entity.OrderInfo;
import com.lejuuc.entity.UserInfo;
import com.lejuuc.notifier.ExitNotifier;
import com.lejuuc.notifier.InitNotifier;
import com.lejuuc.notifier.LoginNotifier;
import com.lejuuc.notifier.LogoutNotifier;
import com.lejuuc.notifier.PayNotifier;
import com.lejuuc.notifier.SwitchAccountNotifier;
import com.qk.game.cocos2dx.QKManager;
import com.sy.proxy.SyData;
import com.sy.proxy.SyListener;
import com.sy.proxy.activity.ActivationCodeAc;
import com.sy.proxy.bean.SyPayInfo;
import com.sy.proxy.bean.SyResult;
import com.sy.proxy.bean.SyUser;
import com.sy.proxy.listener.BaseListener;
import com.sy.proxy.sdk.SdkProxy;
import com.sy.proxy.service.HttpService;
import com.sy.proxy.util.DeviceUtil;
import com.sy.proxy.util.Md5Util;
import com.sy.proxy.util.SyLoadingDialog;
import com.sy.proxy.util.SyLog;
import com.sy.proxy.util.SyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkChannel extends SdkProxy {
	/**
	 * Created on the first getInstance call and then reused, so all callers share one channel
	 * object and the notifiers it registers.
	 */
	private static SdkChannel instance = null;
	private static String pid = "";
	/**
	 * Returned by hasThirdPartyExit; it starts true and nothing in this class changes it.
	 */
	private boolean hasThirdExit = true;
	public static SdkChannel getInstance() {
		if (instance == null) {
			instance = new SdkChannel();
		}
		return instance;
	}

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		// Runs before the notifiers are registered and the SDK is initialized, so the report is
		// sent however platform init turns out.
		activationGame(activity);

		 //设置是否为横屏游戏 true:横屏游戏 false:竖屏游戏
		 Platform.getInstance().setIsLandScape(true);

		 // All notifiers are registered before Sdk.init below, so results the platform reports
		 // during init and later calls find their handlers already in place.
		 Platform.getInstance().setInitNotifier(new InitNotifier() {
		  @Override
		  public void onSuccess() {
		   // sdk初始化成功
			SyLog.i("SDK初始化成功！");
			// Tells the Cocos2d-x side that the channel is ready; on init failure only a log line
			// is written and this is not called.
			QKManager.getInstance().setInitOK();
		  }

		  @Override
		  public void onFailed(String error, String errorCode) {
		   // sdk初始化失败
			  SyLog.i("SDK初始化失败！");
		  }
		 });

		 // Second stage of login: the platform's token and uid are checked by the game server
		 // before the game learns of the login. Cancel and failure only log, so mLoginListener
		 // gets no callback in those cases.
		 Platform.getInstance().setLoginNotifier(new LoginNotifier() {
			 public void onSuccess(UserInfo userInfo) {
//		  添加登录成功时的处理逻辑
				 String token = userInfo.getToken();
				 String uid = userInfo.getUID();
				 // If put throws, the exception is only printed and the partly filled JSON is
				 // still sent.
				 JSONObject json = new JSONObject();
				 try {
					 json.put("token", token);
					 json.put("uid", uid);
				 } catch (JSONException e) {
					 e.printStackTrace();
				 }
				 SyLog.i("登录成功");

				 HttpService.doLogin(mActivity, json.toString(), new BaseListener() {
					 @Override
					 public void onSuccess(Object msg) {
						 SyLog.i("登录校验成功.....");
						 SyUser user=new SyUser();
						 try {
							 // The server reply must be JSON with an openid string; a parse error
							 // or a missing key lands in the catch, which reports the message as a
							 // login failure and returns before onSuccess.
							 JSONObject js=new JSONObject(msg.toString());
							 user.setOpenId(js.getString("openid"));
							 user.setLogin(true);
							 // The user is stored in SyData before the login listener is told, so
							 // code reacting to onSuccess can already read it.
							 SyData.getInstance().setSyUser(user);
						 }
						 catch(Exception ex) {
							 ex.printStackTrace();
							 mLoginListener.onFail(ex.getMessage());
							 return;
						 }
						 mLoginListener.onSuccess(user);
					 }

					 @Override
					 public void onFail(Object msg) {
						 SyLog.i("登录校验失败......"+msg.toString());
						mLoginListener.onFail(msg.toString());
					 }
				 });


			 }

			 public void onCancel() {
//		  添加取消登录时的处理逻辑
				 SyLog.i("登录取消");
			 }

			 public void onFailed(String error, String errorCode) {
//		  添加登录失败时的处理逻辑
				 SyLog.i("登录失败");
			 }
		 });

		 Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {
		  @Override
		  public void onSuccess() {
			  // A platform logout is passed to the game's logout listener, when one is set, with a
			  // null payload.
			  if (SyListener.getInstance().getLogoutListener() != null) {
				  SyListener.getInstance().getLogoutListener().onSuccess(null);
			  }
		   //添加注销成功时的处理逻辑
		  }

		  @Override
		  public void onFailed(String error, String errorCode) {
		   //添加注销失败时的处理逻辑
		  }
		 });

		 Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
		  @Override
		  public void onSuccess(UserInfo userInfo) {
			  // Switching account is reported to the game as a logout; the new UserInfo is not
			  // passed on.
			  if (SyListener.getInstance().getLogoutListener() != null) {
				  SyListener.getInstance().getLogoutListener().onSuccess(null);
			  }
		   //添加切换账号成功时的处理逻辑
		  }

		  @Override
		  public void onCancel() {
		   //添加取消切换账号时的处理逻辑
		  }

		  @Override
		  public void onFailed(String error, String errorCode) {
		   //添加切换账号失败时的处理逻辑
		  }
		 });

		 // These handlers do nothing, so within this class the pay listener is called only when
		 // the order request fails.
		 Platform.getInstance().setPayNotifier(new PayNotifier() {
		  @Override
		  public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
		   //添加支付成功时的处理逻辑
		  }

		  @Override
		  public void onCancel(String cpOrderID) {
		   //添加取消支付接口时的处理逻辑
		  }

		  @Override
		  public void onFailed(String cpOrderID, String message, String errorcode) {
		   //添加支付失败时的处理逻辑
		  }
		 });
		 //设置退出回调
		 Platform.getInstance().setExitNotifier(new ExitNotifier() {
		  // Called from the platform's own exit screen; this is where the game's exit listener is
		  // confirmed when onThirdPartyExit defers to that screen.
		  @Override
		  public void onSuccess() {
		   //渠道退出界面在关闭前的处理逻辑
			  	// 通知主游戏退出
				SyListener.getInstance().getExitListener().onConfirm();
				SyLog.e("suyu---ExitNotifier--------onSuccess");
		  }

		  @Override
		  public void onFailed(String error, String errorCode) {
		   //渠道退出界面在关闭前的处理逻辑
			  SyLog.e("suyu---ExitNotifier--------onFailed");
		  }
		 });

		SyLog.e("SDKConfig.Product_Code:" + SDKConfig.Product_Code);
		SyLog.e("SDKConfig.Product_Key:" + SDKConfig.Product_Key);
		 //初始化SDK
		 Sdk.getInstance().init(mActivity, SDKConfig.Product_Code, SDKConfig.Product_Key);

		 Sdk.getInstance().onCreate(mActivity);
	}

	@Override   
	public void onEnterGame(Map<String, Object> data) {
		super.onEnterGame(data);
		// Reads the role data the game stored in syData; server id and level are numbers and are
		// turned into strings for GameRoleInfo.
		String sceneid = syData.getGameUser().getScene_id();
		String zoneid = Integer.toString(syData.getGameUser().getServerId());
		String zonename = syData.getGameUser().getServerName();
		String uid = syData.getGameUser().getUid();
		String uname = syData.getGameUser().getUsername();
		String roleLv = Integer.toString(syData.getGameUser().getUserLevel());
		String roleCTime = syData.getGameUser().getRoleCTime();
		String roleLevelMTime = syData.getGameUser().getUpLvDate();
		// Values the game does not supply are sent as fixed placeholders: "0" for ids and power,
		// "无" for names and gender.
		String fightForce = "0";
		String balance = syData.getGameUser().getBalance();
		String vipLevel = syData.getGameUser().getVipLevel();
		String partyId = "0";
		String partyName = syData.getGameUser().getFactionName();
		String partyRoleId = "0";
		String partyRoleName = "无";
		String gender = "无";

		// Each null or empty string becomes "0", so the platform gets no blank field; for example
		// an empty faction name is sent as "0".
		if(uid == null || uid.length() <= 0){
			uid="0";
		}
		if(uname == null || uname.length() <= 0){
			uname="0";
		}
		if(roleLv == null || roleLv.length() <= 0){
			roleLv="0";
		}
		if(zoneid == null || zoneid.length() <= 0){
			zoneid="0";
		}
		if(zonename == null || zonename.length() <= 0){
			zonename="0";
		}
		if(balance == null ||balance.length() <= 0){
			balance="0";
		}
		if(vipLevel == null || vipLevel.length() <= 0){
			vipLevel="0";
		}
		if(partyName == null ||partyName.length() <= 0){
			partyName="0";
		}
		if(roleCTime == null ||roleCTime.length() <= 0){
			roleCTime="0";
		}
		
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(zoneid); //区服ID
		gameRoleInfo.setServerName(zonename); //所选服务器区服名称
		gameRoleInfo.setGameRoleName(uname); //角色名称
		gameRoleInfo.setGameRoleID(uid); //角色ID
		gameRoleInfo.setGameBalance(balance); //角色游戏币余额
		gameRoleInfo.setVipLevel(vipLevel); //当前角色的VIP等级
		gameRoleInfo.setGameUserLevel(roleLv); //角色等级
		gameRoleInfo.setPartyName(partyName); //角色所属帮派
		gameRoleInfo.setRoleCreateTime(roleCTime);
		
		gameRoleInfo.setPartyId(partyId);
		gameRoleInfo.setGameRoleGender(gender);
		gameRoleInfo.setGameRolePower(fightForce);
		gameRoleInfo.setPartyRoleId(partyRoleId);
		gameRoleInfo.setPartyRoleName(partyRoleName);
		gameRoleInfo.setProfessionId("0");
		gameRoleInfo.setProfession("无");
		gameRoleInfo.setFriendlist("无"); //社交关系数据
		
		
		// sceneid picks the branch: "2" only logs, while "4" and any other value, null included,
		// both submit the role info with the same false flag.
		if(sceneid!=null && "2".equals(sceneid)){
			SyLog.e("--------------------creatRoleInfo----------------");
		}else if(sceneid!=null && "4".equals(sceneid)){
			SyLog.e("--------------------upgradeRoleInfo----------------");
			//当角色升级时调用
			User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, false);
		}else{
			SyLog.e("--------------------submitRoleInfo----------------");
			//当进入游戏时调用
			User.getInstance().setGameRoleInfo(mActivity,gameRoleInfo,false);
		}
	}
	
	@Override 
	public void onGameLevelChanged(int newlevel) {
		super.onGameLevelChanged(newlevel);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each lifecycle call goes to the super class first and then to the platform Sdk with the
		// stored activity.
		Sdk.getInstance().onResume(mActivity);
		 SyLog.e("onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		Sdk.getInstance().onPause(mActivity);
		 SyLog.e("onPause");
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		Sdk.getInstance().onRestart(mActivity);
		SyLog.e("onRestart");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Sdk.getInstance().onDestroy(mActivity);
		 SyLog.e("onDestroy");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Sdk.getInstance().onStart(mActivity);
		 SyLog.e("onStart");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Sdk.getInstance().onNewIntent(intent);
		SyLog.e("onNewIntent");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
		SyLog.e("onActivityResult");
	}
	
		
	
	@Override
	public void login(Activity activity, Map<String, Object> params) {
		super.login(activity, params);
		// The result comes back asynchronously through the LoginNotifier registered in onCreate,
		// not from this call.
		User.getInstance().login(mActivity);
	}
	
	@Override
	public void pay(final Activity activity, final SyPayInfo syPayInfo) {
		super.pay(activity, syPayInfo);
		
		// The game server creates the order first; only the orderid from its reply is used as the
		// order id handed to the platform.
		HttpService.applyOrder(activity, syPayInfo, new BaseListener() {
			@Override
			public void onSuccess(Object msg) {
				// The loading dialog is closed on both outcomes before anything else happens.
				SyLoadingDialog.dismiss();
				String orderNo=SyUtil.getJsonStringByName(msg.toString(),"orderid");
				// The price is cut to an int, and that value feeds the signature, the extras, the
				// amount and the count, so a price of 6.9 is charged and signed as 6.
				int price = (int) syPayInfo.getPrice();
				String productName = syPayInfo.getProductName();
				String coinName = syPayInfo.getCoinName();
				int zoneid = syData.getGameUser().getServerId();
				String zonename = syData.getGameUser().getServerName();
				String uid = syData.getGameUser().getUid();
				String uname = syData.getGameUser().getUsername();
				int roleLv=syData.getGameUser().getUserLevel();
				String balance = syData.getGameUser().getBalance();
				String vipLevel = syData.getGameUser().getVipLevel();
				String factionName = syData.getGameUser().getFactionName();
				String characterId = SdkChannel.this.mGameUser.getUsername();
				String app=mGameInfo.getGameId();
				// The signature is the MD5 of game id, order number, price and app key joined with
				// no separators; game id g, order o1, price 6 and key k give getMd5("go16k").
				String sign= Md5Util.getMd5(app+orderNo+price+mGameInfo.getAppKey());
				JSONObject jsObject = new JSONObject();
				try {
					jsObject.put("orderId", orderNo);
					jsObject.put("price", String.valueOf(price));
					jsObject.put("app", app);
					jsObject.put("sign", sign);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The signed fields travel as the order's extras string, a JSON object holding
				// orderId, price, app and sign.
				String ext= jsObject.toString();
				
				GameRoleInfo gameRoleInfo = new GameRoleInfo();
				gameRoleInfo.setServerID(zoneid+""); //区服ID
				gameRoleInfo.setServerName(zonename); //所选服务器区服名称
				gameRoleInfo.setGameRoleName(uname); //角色名称
				gameRoleInfo.setGameRoleID(uid); //角色ID
				gameRoleInfo.setGameUserLevel(roleLv+""); //角色等级
				gameRoleInfo.setVipLevel(vipLevel); //当前角色的VIP等级
				gameRoleInfo.setGameBalance(balance); //角色游戏币余额
				gameRoleInfo.setPartyName(factionName); //公会名称
				
				
				OrderInfo orderInfo = new OrderInfo();
				orderInfo.setCpOrderID(orderNo); //商户订单号
				orderInfo.setGoodsName("元宝"); //商品名称
				// Count is ten times the amount, so a price of 6 buys 60 units of the fixed goods
				// name.
				orderInfo.setCount(price*10); //购买商品的数量
				orderInfo.setAmount(price); //本次交易的金额
				orderInfo.setGoodsID(syPayInfo.getProductId()); //商品ID
				orderInfo.setExtrasParams(ext); //自定义字符串

				Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);
				
			}

			@Override
			public void onFail(Object msg) {
				SyLoadingDialog.dismiss();
				// A failed order request is reported with code 202, and the platform payment is
				// never started.
				mPayListener.onFail(new SyResult(202, "申请订单失败"));
			}
		});
	}
	
	
	
	@Override
	public void pushActivation(final Activity activity, Map<String, Object> data) {
		// The given activity is finished whether the server accepts or rejects the push.
		HttpService.doPushActivation(activity, data, new BaseListener() {
			@Override
			public void onSuccess(Object msg) {
				activity.finish();
			}

			@Override
			public void onFail(Object msg) {
				activity.finish();
			}
		});
	}

	@Override
	public void activation(Activity activity) {
		// Starts the activation-code screen on top of the given activity.
		Intent intent = new Intent();
		intent.setClass(activity, ActivationCodeAc.class);
		activity.startActivity(intent);
	}

	@Override
	public void pushData(final Activity activity, Map<String, Object> data) {
		// Both server outcomes are ignored, so callers such as activationGame get no result back.
		HttpService.doPushData(activity, data, new BaseListener() {
			@Override
			public void onSuccess(Object msg){
				
			}

			@Override
			public void onFail(Object msg) {
			}
		});
	}

	/**
	 * Collects game ids and device details and pushes them to the server; the "ip" key carries the
	 * MAC address from DeviceUtil.
	 */
	public void activationGame(Activity activity) {
		Map<String, Object> data = new HashMap<String, Object>();
		SyLog.e("初始化" + mGameInfo.getGameId());
		data.put("game_id", mGameInfo.getGameId());
		data.put("ip", DeviceUtil.getMacAddress());
		data.put("app_key", mGameInfo.getAppKey());
		data.put("imei", DeviceUtil.getDeviceId());
		data.put("platform", mGameInfo.getPlatform());
		SyLog.e("初始化" + mGameInfo.getAdChannel());
		data.put("ad_channel", mGameInfo.getAdChannel());
		data.put("phone_type", DeviceUtil.getPhoneType());
		SyLog.e("初始化" + mGameInfo.getChannel());
		data.put("channel", mGameInfo.getChannel());
		pushData(activity, data);
	}

	@Override
	protected void logout() {
		super.logout();
		User.getInstance().logout(mActivity);
	}

	@Override
	public boolean hasThirdPartyExit() {
		return hasThirdExit;
	}

	@Override
	protected void onThirdPartyExit() {
		// If the platform shows its own exit screen, the game's confirm arrives later through
		// ExitNotifier.onSuccess; otherwise this dialog asks, and confirming calls the platform
		// exit and then the game exit listener directly, while cancel only closes the dialog.
		if(Platform.getInstance().isShowExitDialog()){
			Sdk.getInstance().exit(mActivity);
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			builder.setMessage("确认要退出吗？");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Sdk.getInstance().exit(mActivity);
					SyListener.getInstance().getExitListener().onConfirm();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.create().show();
		}
		// Runs right after the dialog is shown or the platform exit is started, without waiting
		// for the player's choice.
		super.onThirdPartyExit();
	}

	@Override
	public String getChannelName(){
		SyLog.e("hsh---getChannelName = " + Extend.getInstance().getChannelType());
		// The channel type is turned into a string and prefixed: type 0 maps to "changwei_1", and
		// type 7 gives "changwei_7".
		String gid = (Extend.getInstance().getChannelType()) + "";
		if(gid.equals("0")){
			return "changwei_1";
		}else{
			return "changwei_"+gid;
		}
	}

	@Override
	public String getChannelVersion() {
		return null;
	}

	@Override
	protected String action(String msg) {
		// Reads the "action" field of the JSON message; the answer is "" for an unknown action,
		// for showSQPersionalD and when the app label lookup fails.
		String action = SyUtil.getJsonStringByName(msg, "action");
		if ("getGameId".equals(action)) {
			return "1003";
		} else if ("showSQPersionalD".equals(action)) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				}
			});
		} else if ("getGameName".equals(action)) {
			try {
				PackageManager packageManager = mActivity.getPackageManager();
				PackageInfo packageInfo = packageManager.getPackageInfo(
						mActivity.getPackageName(), 0);
				// The app's display name is its label resource id resolved against the activity's
				// resources.
				int labelRes = packageInfo.applicationInfo.labelRes;
				String appName = mActivity.getResources().getString(labelRes);
				return appName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return "";
	}

}
