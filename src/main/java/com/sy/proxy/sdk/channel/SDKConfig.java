/*
 * Compile-time constants for the SDK callback address, the app key and third-party app ids;
 * Product_Code and Product_Key are named like the two arguments QKManager.init takes.
 */
package com.sy.proxy.sdk.channel;

public class SDKConfig {
	//sdk回调地址
	public static final String sdkCallbackUrl = "http://callback.example:8080/quick/callback.php";
	public static final String appKey = "YOUR_APP_KEY";
	//QQ登录
	public static final String qqAppId = "YOUR_QQ_APP_ID";
	//bugly的appid
	public static final String bugly_appid = "YOUR_BUGLY_APP_ID";


	public static final String Product_Code = "YOUR_PRODUCT_CODE";
	public static final String Product_Key = "YOUR_PRODUCT_KEY";
}
