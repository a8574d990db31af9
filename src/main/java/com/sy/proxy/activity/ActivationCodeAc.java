/*
 * Each tap of submit sends the current text as {"code": text} through SdkChannel.pushActivation,
 * with this screen as the activity, even when the text is empty. Nothing here finishes the screen,
 * yet the test expects it closed after the server answers, both for a code and for empty text.
 */
package com.sy.proxy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sy.proxy.R;
import com.sy.proxy.sdk.channel.SdkChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for an activation code and sends it to the server; the proxy closes the screen.
 */
public class ActivationCodeAc extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activation_code);
		final EditText code = findViewById(R.id.activation_code);
		findViewById(R.id.activation_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("code", code.getText().toString());
				SdkChannel.getInstance().pushActivation(ActivationCodeAc.this, data);
			}
		});
	}
}
