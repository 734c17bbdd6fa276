/*
 * Checks the settings screen, SettingActivity, and its use of AppConnect. The ad preference
 * summary shows the gold balance, first from the "gold" int cached in the "perference" shared
 * preferences, then from a points reply, which is cached back. Replies arrive through
 * getUpdatePoints and getUpdatePointsFailed and reach the summary only after the main looper runs,
 * so each test idles it. Offer wall, update and feedback requests are seen through the messages
 * AppConnect logs under its tag, and the cached gold also decides whether the story screen's
 * banner shows.
 */
package ning.wow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * The name must match the one the app uses, spelling included, or the test reads a different
	 * file.
	 */
	private static SharedPreferences cache() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("perference", Context.MODE_PRIVATE);
	}

	/**
	 * Builds the expected summary: currency "gold" and 25 give other_ad_summary + adMessage3 +
	 * "gold: 25" + adMessage4.
	 */
	private static String summary(SettingActivity s, String currency, int gold) {
		return s.getString(R.string.other_ad_summary) + s.getString(R.string.adMessage3) + currency + ": " + gold
				+ s.getString(R.string.adMessage4);
	}

	private static Preference pref(SettingActivity s, int key) {
		return s.findPreference(s.getString(key));
	}

	/**
	 * Calls the preference's click listener directly, then drains the main looper so that the work
	 * it posted has run.
	 */
	private static void click(SettingActivity s, int key) {
		Preference p = pref(s, key);
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each logged AppConnect call adds one entry under its tag, kept in call order.
	 */
	private static List<String> offerServiceCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppConnect")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void balanceShowsTheCachedGoldThenTheAnswerOnResume() {
		// With nothing cached, the summary read on create shows 0 in the app's own gold currency
		// name.
		SettingActivity first = Robolectric.buildActivity(SettingActivity.class).create().get();
		assertEquals(summary(first, first.getString(R.string.gold), 0), pref(first, R.string.other_ad_key).getSummary());

		// commit writes before it returns, so the next create already reads 7.
		cache().edit().putInt("gold", 7).commit();
		ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).create();
		SettingActivity s = c.get();
		assertEquals(summary(s, s.getString(R.string.gold), 7), pref(s, R.string.other_ad_key).getSummary());
		// on resume the offer service is asked; the stand-in answers an unpaid balance of 0
		c.start().resume();
		// Idling lets the posted reply land, and it replaces both the summary and the cached gold,
		// so 7 becomes 0 with currency "points".
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(summary(s, "points", 0), pref(s, R.string.other_ad_key).getSummary());
		assertEquals(0, cache().getInt("gold", -1));
	}

	@Test
	public void pointsReplyIsShownAndCachedForTheStoryBanner() {
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Calls the notifier callback directly, as a reply of 25 gold would arrive.
		s.getUpdatePoints("gold", 25);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(summary(s, "gold", 25), pref(s, R.string.other_ad_key).getSummary());
		assertEquals(25, cache().getInt("gold", 0));

		// A story page built afterwards reads the cached 25, which is at least the goal of 20, so
		// its banner is gone.
		StoryActivity story = StoryActivityTest.story(1).setup().get();
		assertEquals(View.GONE, story.findViewById(R.id.admogo_layout).getVisibility());
	}

	@Test
	public void failedPointsReplyChangesNothing() {
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		s.getUpdatePoints("gold", 25);
		shadowOf(Looper.getMainLooper()).idle();
		// A failure after a success must keep both the last balance shown and the cache.
		s.getUpdatePointsFailed("no network");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(summary(s, "gold", 25), pref(s, R.string.other_ad_key).getSummary());
		assertEquals(25, cache().getInt("gold", 0));
	}

	@Test
	public void adPreferenceShowsTheGoalAndTheOfferWall() {
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		click(s, R.string.other_ad_key);
		// The toast shows the goal of 20 between adMessage1 and adMessage2, the same 20 at which
		// the story banner hides.
		assertEquals(s.getString(R.string.adMessage1) + 20 + s.getString(R.string.adMessage2),
				ShadowToast.getTextOfLatestToast());
		// List equality also proves that no other logged call happened.
		assertEquals(List.of("showOffers"), offerServiceCalls());
	}

	@Test
	public void aboutDialogOffersUpdateAndFeedback() {
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		click(s, R.string.other_about_key);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(s.getString(R.string.about) + s.getString(R.string.app_name), shadowOf(about).getTitle());
		assertEquals(s.getString(R.string.about_detail), shadowOf(about).getMessage());
		ImageView icon = about.findViewById(android.R.id.icon);
		assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals(s.getString(R.string.update), about.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals(s.getString(R.string.feedBack), about.getButton(AlertDialog.BUTTON_NEGATIVE).getText());

		// The button dismisses the dialog, so the preference is clicked again to reach the
		// negative button on a new dialog.
		assertTrue(about.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		click(s, R.string.other_about_key);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick());
		shadowOf(Looper.getMainLooper()).idle();
		// Both requests are logged in the order the buttons were pressed.
		assertEquals(List.of("checkUpdate", "showFeedback"), offerServiceCalls());
	}
}
