// Stand-in for the Egame billing SDK: nothing can be paid here.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Map;

public class EgamePay {
	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		// Reports every purchase as failed with code -1 at once, where the real SDK runs a payment
		// flow.
		listener.payFailed(params, -1);
	}

	public static void moreGame(Activity activity) {
		Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					listener.exit();
				}
			})
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					listener.cancel();
				}
			}).show();
	}
}
