/** Stand-in for the channel SDK's settings: it keeps the flags and the game's notifiers. */
package com.lejuuc;

import com.lejuuc.notifier.ExitNotifier;
import com.lejuuc.notifier.InitNotifier;
import com.lejuuc.notifier.LoginNotifier;
import com.lejuuc.notifier.LogoutNotifier;
import com.lejuuc.notifier.PayNotifier;
import com.lejuuc.notifier.SwitchAccountNotifier;

public class Platform {
	private static final Platform instance = new Platform();
	private boolean isLandScape, showExitDialog;
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static Platform getInstance() { return instance; }

	public void setIsLandScape(boolean value) { isLandScape = value; }
	public boolean isLandScape() { return isLandScape; }
	public void setShowExitDialog(boolean value) { showExitDialog = value; }
	public boolean isShowExitDialog() { return showExitDialog; }

	public void setInitNotifier(InitNotifier value) { initNotifier = value; }
	public InitNotifier getInitNotifier() { return initNotifier; }
	public void setLoginNotifier(LoginNotifier value) { loginNotifier = value; }
	public LoginNotifier getLoginNotifier() { return loginNotifier; }
	public void setLogoutNotifier(LogoutNotifier value) { logoutNotifier = value; }
	public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
	public void setSwitchAccountNotifier(SwitchAccountNotifier value) { switchAccountNotifier = value; }
	public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
	public void setPayNotifier(PayNotifier value) { payNotifier = value; }
	public PayNotifier getPayNotifier() { return payNotifier; }
	public void setExitNotifier(ExitNotifier value) { exitNotifier = value; }
	public ExitNotifier getExitNotifier() { return exitNotifier; }
}
