/*
 * Checks the story screen, StoryActivity, started through a race page's story button: paging
 * through each story with next and previous, and when the ad banner shows. story() returns a
 * controller that has not run create, so a test can set fields first or choose which steps to run.
 * saveGold writes the cached gold before the page is built, because the banner depends on it.
 */
package ning.wow.view;

import static ning.wow.view.Screens.RACES;
import static ning.wow.view.Screens.image;
import static ning.wow.view.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** StoryActivity, started from a race page's story button. */
@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
	/** Page counts of stories 1 to 12. */
	static final int[] PAGES = { 0, 14, 12, 7, 7, 12, 5, 4, 6, 7, 6, 10, 7 };

	/**
	 * Goes through the main screen and a race page, so StoryActivity gets the same Intent extras
	 * as in the app.
	 */
	static ActivityController<StoryActivity> story(int raceId) {
		RaceActivity race = Screens.openFromMain(WOWclassandraceActivity.RACE_VIEWS[raceId - 1], RaceActivity.class);
		race.findViewById(R.id.race_story).performClick();
		return Robolectric.buildActivity(StoryActivity.class, shadowOf(race).getNextStartedActivity());
	}

	static void saveGold(int gold) {
		RuntimeEnvironment.getApplication().getSharedPreferences("perference", Context.MODE_PRIVATE)
				.edit().putInt("gold", gold).commit();
	}

	/**
	 * The label is page1 + page + page2 + pages + page3, for example page 3 of 14; previous and
	 * its image hide on page 1, and next and its image hide on the last page.
	 */
	private static void assertPage(StoryActivity s, String x, int page, int pages) {
		assertEquals(s.getString(R.string.page1) + page + s.getString(R.string.page2) + pages
				+ s.getString(R.string.page3), text(s, R.id.page));
		assertEquals(Screens.str(s, x + "_story_p" + page), text(s, R.id.story_info));
		int previous = page == 1 ? View.INVISIBLE : View.VISIBLE;
		int next = page == pages ? View.INVISIBLE : View.VISIBLE;
		assertEquals(previous, s.findViewById(R.id.previous).getVisibility());
		assertEquals(previous, s.findViewById(R.id.previous_iv).getVisibility());
		assertEquals(next, s.findViewById(R.id.next).getVisibility());
		assertEquals(next, s.findViewById(R.id.next_iv).getVisibility());
	}

	@Test
	public void eachStoryPagesForwardToItsLastPageAndBack() {
		// Only race ids 1 to 12, since the pandaren page has no story button; PAGES[1] = 14 pages
		// for "worgen".
		for (int id = 1; id <= 12; id++) {
			StoryActivity s = story(id).setup().get();
			String x = RACES[id];
			assertEquals(Screens.str(s, x + "_story_name"), text(s, R.id.story_name));
			assertEquals(Screens.id(s, x + "_story_begin", "drawable"), image(s, R.id.story_begin));
			assertPage(s, x, 1, PAGES[id]);
			// Pages forward to the last page, then back to page 1, so every page is checked in
			// both directions.
			for (int page = 2; page <= PAGES[id]; page++) {
				s.findViewById(R.id.next).performClick();
				assertPage(s, x, page, PAGES[id]);
			}
			for (int page = PAGES[id] - 1; page >= 1; page--) {
				s.findViewById(R.id.previous).performClick();
				assertPage(s, x, page, PAGES[id]);
			}
		}
	}

	@Test
	public void adBannerShowsUntilTwentyGold() {
		// Each case is the cached gold and the expected banner visibility: below 20 it shows, at
		// 20 it is GONE.
		int[][] cases = { { 0, View.VISIBLE }, { 19, View.VISIBLE }, { 20, View.GONE } };
		for (int[] c : cases) {
			saveGold(c[0]);
			ActivityController<StoryActivity> controller = story(7);
			// the remote switch is read on create; with no remote value it is "on" whatever it was
			controller.get().value = "off";
			StoryActivity s = controller.setup().get();
			// create replaced the "off" set before it, so in these cases only the gold decides the
			// banner.
			assertEquals("on", s.value);
			assertEquals(c[1], s.findViewById(R.id.admogo_layout).getVisibility());
		}
	}

	@Test
	public void remoteSwitchOffHidesTheBanner() {
		saveGold(0);
		ActivityController<StoryActivity> c = story(7).create();
		// Set after create has read the remote value, so "off" is still there when the page starts
		// and resumes; with 0 gold only this can hide the banner.
		c.get().value = "off";
		c.start().resume();
		assertEquals(View.GONE, c.get().findViewById(R.id.admogo_layout).getVisibility());
	}
}
