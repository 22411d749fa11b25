/*
 * Robolectric tests that start AppActivity and call JniHelper's static entry points by reflection.
 * A shadow replaces JniHelper's PayOK, PayError, ExitOK and ExitNo so that each call only logs its
 * name. Paying and more-games go through the billing stub, and the exit dialog's buttons are
 * clicked one by one.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.AlertDialog;
import android.os.Looper;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JniHelperTest.NativeLibrary.class)
public class JniHelperTest {
	// Plays the game's native library: records each callback.
	@Implements(JniHelper.class)
	public static class NativeLibrary {
		/**
		 * Static and shared by every test, so start clears it before each one.
		 */
		static List<String> heard = new ArrayList<String>();
		@Implementation protected static void PayOK() { heard.add("PayOK"); }
		@Implementation protected static void PayError() { heard.add("PayError"); }
		@Implementation protected static void ExitOK() { heard.add("ExitOK"); }
		@Implementation protected static void ExitNo() { heard.add("ExitNo"); }
	}

	AppActivity activity;

	@Before
	public void start() {
		NativeLibrary.heard.clear();
		activity = Robolectric.buildActivity(AppActivity.class).create().start().resume().get();
	}

	@Test
	public void starts() {
		assertSame(activity, AppActivity.instance);
	}

	@Test
	public void payFails() {
		callStaticMethod(JniHelper.class, "Pay", ClassParameter.from(String.class, "gold"));
		// The stub's pay always fails with code -1, which should give this toast and exactly one
		// PayError.
		assertEquals("支付失败：错误代码：-1", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("PayError"), NativeLibrary.heard);
	}

	@Test
	public void moreGame() {
		callStaticMethod(JniHelper.class, "MoreGame");
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitConfirmsOrCancels() {
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
			callStaticMethod(JniHelper.class, "Exit");
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			// Drains the main looper so the click's callback is recorded before the next round or
			// the final check.
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		// The order follows the buttons clicked: positive first, then negative.
		assertEquals(Arrays.asList("ExitOK", "ExitNo"), NativeLibrary.heard);
	}
}
