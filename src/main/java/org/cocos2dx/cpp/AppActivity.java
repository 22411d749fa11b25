/*
 * Hosts the Cocos2d-x game, publishing itself through a static field before initializing the Egame
 * payment SDK with itself.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import cn.egame.terminal.paysdk.EgamePay;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	static AppActivity instance;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
        EgamePay.init(this);
    }
}
