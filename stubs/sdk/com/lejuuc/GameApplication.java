/** Stand-in for the channel SDK's application: the channel's own set-up is not rebuilt. */
package com.lejuuc;

import android.app.Application;

public class GameApplication extends Application {
}
