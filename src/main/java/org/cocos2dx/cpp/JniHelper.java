/*
 * Connects game code to the Egame SDK: three private static methods each hop onto the UI thread to
 * call the SDK for paying, showing more games or exiting, and outcomes flow back through four
 * native methods. Every call depends on AppActivity.instance having been set in onCreate.
 */
package org.cocos2dx.cpp;

import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class JniHelper {
	private static void Pay(final String ALIAS){
		AppActivity.instance.runOnUiThread(new Runnable(){
			public void run(){
				// A fresh request map is built per call from the given alias, with SMS as the
				// payment priority.
				HashMap<String, String> payParams = new HashMap<String, String>();
		        payParams.put("toolsAlias", ALIAS);
		        payParams.put("priority", "sms");
		        EgamePay.pay(AppActivity.instance, payParams, new EgamePayListener() {
		            @Override
		            public void paySuccess(Map<String, String> params) {
		            	// Native callbacks run on the GL thread
		            	AppActivity.instance.runOnGLThread(new Runnable(){
		        			public void run(){
		        				PayOK();
		        			}
		        		});
		            }
		            @Override
		            public void payFailed(Map<String, String> params, int errorInt) {
		                    // On failure the SDK error code is shown in a toast before reporting
		                    // PayError; unlike paySuccess, this and payCancel call native code on
		                    // the UI thread.
		                    Toast.makeText(AppActivity.instance, "支付失败：错误代码：" + errorInt, Toast.LENGTH_SHORT).show();
		            	PayError();
		            }
		            @Override
		            public void payCancel(Map<String, String> params) {
		            	// Cancellation reaches native code as PayError, the same as a failure but
		            	// without a toast.
		            	PayError();
		            }
		        });
			}
		});
	}
	private static void MoreGame(){
		AppActivity.instance.runOnUiThread(new Runnable(){
			public void run(){
				EgamePay.moreGame(AppActivity.instance);
			}
		});
	}
	private static void Exit(){
		AppActivity.instance.runOnUiThread(new Runnable(){
			public void run(){
				// The exit listener's choice decides the result: exit maps to ExitOK and cancel to
				// ExitNo, both run on the GL thread.
				EgamePay.exit(AppActivity.instance, new EgameExitListener(){
		            @Override
		            public void exit() {
		            	AppActivity.instance.runOnGLThread(new Runnable(){
		        			public void run(){
		        				ExitOK();
		        			}
		        		});
		            }
		            @Override
		            public void cancel() {
		            	AppActivity.instance.runOnGLThread(new Runnable(){
		        			public void run(){
		        				ExitNo();
		        			}
		        		});
		            }	            
		        });
			}
		});
	}
	
	public native static void PayOK();
	public native static void PayError();
	public native static void ExitOK();
	public native static void ExitNo();
}
