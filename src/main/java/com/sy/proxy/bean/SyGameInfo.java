/*
 * Holds per-game settings passed around the proxy layer. The name, key, id and orientation come
 * from the constructor, while initGameInfo fills the channel, game and app identifiers from a JSON
 * asset. initGameInfo also overwrites the static login and order URLs when the asset supplies
 * them, so it affects code beyond this object. The surface view and saved-state fields are plain
 * holders that other code sets and reads.
 */
package com.sy.proxy.bean;

import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;

import com.sy.proxy.SyConstants;
import com.sy.proxy.SyData;
import com.sy.proxy.util.SyLog;
import com.sy.proxy.util.SyUtil;

public class SyGameInfo {
	
	private Bundle savedInstanceState;
	private GLSurfaceView Cocos2dxGLSurfaceView;
	private String gameId;
	private String isInitVoice;
	private String adChannel;
	private String versionChannel;
	private String channel;
	private String platform;
	private String gameName;
	private String appKey;
	/**
	 * Holds whatever the constructor gets; only setScreenOrientation narrows it to the two user
	 * orientations.
	 */
	private int screenOrientation = 0;
	private String gid;
	private String isOld;
	private String adChannelTxt;
	private String appid;

	public SyGameInfo(String name,String key,String id,int typeId) {
		gameName=name;
		appKey=key;
		gameId=id;
		screenOrientation = typeId;//横屏或竖屏
	
	}
	
	
	public String getAdChannel() {
		SyLog.e("ad_channel="+adChannel);
		return adChannel;
	}

	public void setAdChannel(String adChannel) {
		SyLog.e("ad_channel="+adChannel);
		this.adChannel = adChannel;
	}
	
	public String getGameId() {
		return gameId;
	}
	
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	
	public String getIsInitVoice() {
		return isInitVoice;
	}
	public void setIsInitVoice(String isInitVoice) {
		this.isInitVoice = isInitVoice;
	}
	
	public String getVersionChannel() {
		return versionChannel;
	}
	public void setVersionChannel(String versionChannel) {
		this.versionChannel = versionChannel;
	}
	
	
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	
	public String getAppKey() {
		return appKey;
	}
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	
	public int getScreenOrientation() {
		return this.screenOrientation;
	}
	
	public void setScreenOrientation(int typeId) {

		// Anything but SCREEN_ORIENTATION_USER_LANDSCAPE (11) becomes
		// SCREEN_ORIENTATION_USER_PORTRAIT (12); for example, passing SCREEN_ORIENTATION_LANDSCAPE
		// (0) stores 12.
		this.screenOrientation = (typeId==ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) ? ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE :  ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT ;
	}
	
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String name) {
		this.gameName = name;
	}
	
	public String getGid() {
		return gid;
	}
	public void setGid(String gid) {
		this.gid = gid;
	}
	
	
	public String getisOld(){
		return isOld;
	}
	public void setisOld(String value){
		isOld=value;
	}
	
	
	public String getAdChannelTxt(){
		return adChannelTxt;
	}
	public void setAdChannelTxt(String value){
		adChannelTxt=value;
	}
	
	public String getAppid(){
		return appid;
	}
	public void setAppid(String value)
	{
		appid=value;
	}
	
	/**
	 * Mutates the given object in place; gameName and appKey are left as the constructor set them.
	 */
	public static void initGameInfo(SyGameInfo gameInfo)
	{
		String adChannelFile = "sy/adChannel.json";
		String readContent = SyUtil.getAssetsFileContent(SyData.getInstance().getApplicationContex(),adChannelFile);
		// If the first asset is missing or empty, the content is read from a second asset path
		// instead; if both are empty, every lookup below runs on empty text.
		if(TextUtils.isEmpty(readContent)){
			 readContent = SyUtil.getAssetsFileContent(SyData.getInstance().getApplicationContex(), "sy/adChannel.png");
		}
		
		// The raw text is stored so that keys not copied into fields stay available through
		// getAdChannelTxt.
		gameInfo.setAdChannelTxt(readContent);
		String adChannel = SyUtil.getJsonStringByName(readContent, "ad_channel");
		String channel = SyUtil.getJsonStringByName(readContent, "channel");
		String isOld = SyUtil.getJsonStringByName(readContent, "isOld");
		String gid = SyUtil.getJsonStringByName(readContent, "gid");
		String gameId = SyUtil.getJsonStringByName(readContent, "app");
		String app_id = SyUtil.getJsonStringByName(readContent, "app_id");
		String v_channel = SyUtil.getJsonStringByName(readContent, "version_channel");
		String initVoice = SyUtil.getJsonStringByName(readContent, "isInitVoice");
		String domain_login = SyUtil.getJsonStringByName(readContent, "domain_login");
		String domain_pay = SyUtil.getJsonStringByName(readContent, "domain_pay");
		SyUtil.getJsonStringByName(readContent, "domain_api");
		
		// A value replaces a static URL only when it is non-empty, so a missing key keeps the
		// SyConstants default; the change applies to the whole process.
		if(!TextUtils.isEmpty(domain_login)){
			SyConstants.URL.LOGIN=domain_login;
		}
		if(!TextUtils.isEmpty(domain_pay)){
			SyConstants.URL.APPLY_ORDER=domain_pay;
		}

		SyLog.e("adChannel:" + adChannel);
		gameInfo.setAdChannel(adChannel);
		gameInfo.setChannel(channel);
		gameInfo.setGid(gid);
		// The platform is fixed to "android" whatever the asset contains.
		gameInfo.setPlatform("android");
		// The JSON key "app" feeds the game id, while "app_id" separately feeds appid.
		gameInfo.setGameId(gameId);
		gameInfo.setAppid(app_id);
		
		gameInfo.setVersionChannel(v_channel);
		gameInfo.setIsInitVoice(initVoice);
		gameInfo.setisOld(isOld);
	}

	public Bundle getSavedInstanceState() {
		return savedInstanceState;
	}

	public void setSavedInstanceState(Bundle savedInstanceState) {
		this.savedInstanceState = savedInstanceState;
	}

	public GLSurfaceView getCocos2dxGLSurfaceView() {
		return Cocos2dxGLSurfaceView;
	}

	public void setCocos2dxGLSurfaceView(GLSurfaceView cocos2dxGLSurfaceView) {
		Cocos2dxGLSurfaceView = cocos2dxGLSurfaceView;
	}
	
}
