/*
 * Checks the race page, RaceActivity, after a click on one of the main screen's race views, for
 * race ids 3, 7 and 13. As in the class page test, open() keeps the page in race for the id and
 * str helpers, and each expected value is built from the race's prefix in Screens.RACES. The
 * pandaren page differs throughout: it shows a second faction, hides its info and story buttons,
 * and uses its own traits and classes layouts. The story test checks only the Intent the story
 * button starts.
 */
package ning.wow.view;

import static ning.wow.view.Screens.CLASSES;
import static ning.wow.view.Screens.RACES;
import static ning.wow.view.Screens.click;
import static ning.wow.view.Screens.image;
import static ning.wow.view.Screens.parentBackground;
import static ning.wow.view.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RaceActivity, opened the way the main screen opens it, for a dwarf, a goblin and the pandaren. */
@RunWith(RobolectricTestRunner.class)
public class RaceActivityTest {
	/**
	 * Indexes into RACES: 3 gives "dwarf", 7 "goblin" and 13 "pandaren"; RACE_VIEWS counts from 0,
	 * so open uses raceId - 1.
	 */
	static final int DWARF = 3, GOBLIN = 7, PANDAREN = 13;

	private RaceActivity race;

	private RaceActivity open(int raceId) {
		race = Screens.openFromMain(WOWclassandraceActivity.RACE_VIEWS[raceId - 1], RaceActivity.class);
		return race;
	}

	private int id(String name, String type) {
		return Screens.id(race, name, type);
	}

	private String str(String name) {
		return Screens.str(race, name);
	}

	@Test
	public void headerShowsRaceAndFaction() {
		// Each row holds a race id, the expected faction text colour as ARGB and the faction icon;
		// the pandaren expects the alliance colour and icon in its first faction slot.
		int[][] races = { { DWARF, 0xff247faa, R.drawable.alliance }, { GOBLIN, 0xffb30000, R.drawable.horde },
				{ PANDAREN, 0xff247faa, R.drawable.alliance } };
		for (int[] r : races) {
			open(r[0]);
			String x = RACES[r[0]];
			assertEquals(str(x), text(race, R.id.race_name));
			// The expected faction text is chosen from the icon: the alliance icon means the
			// "alliance" string, anything else "horde".
			assertEquals(str(r[2] == R.drawable.alliance ? "alliance" : "horde"), text(race, R.id.race_group));
			assertEquals(r[1], ((TextView) race.findViewById(R.id.race_group)).getCurrentTextColor());
			assertEquals(r[2], image(race, R.id.race_group_icon));
			// Only the pandaren page shows race_group2, race_group3 and its icon; the other pages
			// keep them INVISIBLE, not GONE.
			int both = r[0] == PANDAREN ? View.VISIBLE : View.INVISIBLE;
			assertEquals(both, race.findViewById(R.id.race_group2).getVisibility());
			assertEquals(both, race.findViewById(R.id.race_group3).getVisibility());
			assertEquals(both, race.findViewById(R.id.race_group3_icon).getVisibility());
			assertEquals(str(x + "_intro"), text(race, R.id.race_intro));
			assertEquals(str(x + "_lore1"), text(race, R.id.race_lore1));
			assertEquals(str(x + "_lore2"), text(race, R.id.race_lore2));
			assertEquals(id(x + "_bg", "drawable"), image(race, R.id.race_bg));
			assertEquals(id(x + "_lore_box", "drawable"), image(race, R.id.race_lore_box));
		}
	}

	@Test
	public void infoDialogShowsEachLineAndKeepsDefaultsWhereARaceHasNoPicture() {
		// Each slot name builds its view ids and strings: for "home", view race_home must show the
		// "home" label followed by the race's own <race>_home string.
		String[] slots = { "start_location", "home", "mount", "leader" };
		for (int raceId : new int[] { DWARF, GOBLIN }) {
			open(raceId);
			String x = RACES[raceId];
			Dialog d = click(race, R.id.race_info);
			assertEquals(str(x) + str("data_title"), text(d, R.id.race_data_title));
			for (String slot : slots) {
				assertEquals(str(slot) + str(x + "_" + slot), text(d, id("race_" + slot, "id")));
				assertEquals(str(x + "_" + slot + "_intro"), text(d, id("race_" + slot + "_intro", "id")));
				// The slot icon is the same for every race, while the box picture is named after
				// the race.
				assertEquals(id(slot + "_icon", "drawable"), image(d, id("race_" + slot + "_icon", "id")));
				// the goblin has no start location or home picture: 0 there, and the box stays empty
				assertEquals(id(x + "_" + slot, "drawable"), image(d, id("race_" + slot + "_box", "id")));
			}
		}
		// Pins that no goblin_home drawable exists, because getIdentifier gives 0 for a missing
		// name and the box check above then expects 0.
		assertEquals(0, id("goblin_home", "drawable"));
	}

	@Test
	public void storyButtonOpensTheRaceStory() {
		open(GOBLIN);
		// Robolectric records the started activity instead of launching it, so the Intent can be
		// inspected.
		assertTrue(race.findViewById(R.id.race_story).performClick());
		Intent in = shadowOf(race).getNextStartedActivity();
		assertEquals(StoryActivity.class.getName(), in.getComponent().getClassName());
		// 0 is the default when the extra is missing, so reading 7 proves the page put its race id
		// under "id".
		assertEquals(GOBLIN, in.getIntExtra("id", 0));
	}

	@Test
	public void pandarenHasNoInfoOrStoryButton() {
		open(PANDAREN);
		for (int button : new int[] { R.id.race_info, R.id.race_story }) {
			assertEquals(View.INVISIBLE, race.findViewById(button).getVisibility());
			// false means no click listener is attached, so being hidden alone would not pass.
			assertFalse(race.findViewById(button).performClick());
		}
	}

	@Test
	public void traitsDialogShowsFourPointsOrThePandarenFive() {
		for (int raceId : new int[] { DWARF, GOBLIN, PANDAREN }) {
			open(raceId);
			String x = RACES[raceId];
			// The pandaren traits dialog uses pandaren_point view ids and five points, the others
			// race_point ids and four; for the pandaren the fifth line is view pandaren_point5
			// showing string pandaren_point5.
			String view = raceId == PANDAREN ? "pandaren_point" : "race_point";
			int points = raceId == PANDAREN ? 5 : 4;
			Dialog d = click(race, R.id.race_traits);
			int title = raceId == PANDAREN ? R.id.pandaren_traits_title : R.id.racial_traits_title;
			assertEquals(str(x) + str("racial_traits"), text(d, title));
			assertEquals(id(x + "_point", "drawable"), image(d, id(view + "_box", "id")));
			for (int p = 1; p <= points; p++) {
				assertEquals(str(x + "_point" + p), text(d, id(view + p, "id")));
				assertEquals(str(x + "_point" + p + "_intro"), text(d, id(view + p + "_intro", "id")));
			}
		}
	}

	@Test
	public void classesDialogListsTheRaceClasses() {
		// Class ids, indexes into CLASSES, for dwarf, goblin and pandaren; with 10 slots the dwarf
		// fills all, the goblin leaves 9 and 10 blank, and the pandaren leaves 8 to 10 blank.
		int[][] classes = { { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11 }, { 1, 3, 4, 5, 6, 7, 8, 9 }, { 1, 3, 4, 5, 7, 8, 11 } };
		int[] raceIds = { DWARF, GOBLIN, PANDAREN };
		for (int r = 0; r < raceIds.length; r++) {
			open(raceIds[r]);
			Dialog d = click(race, R.id.race_classes);
			// The heading puts the race name between two fixed strings.
			assertEquals(str("available_text1") + str(RACES[raceIds[r]]) + str("available_text2"),
					text(d, R.id.available_text));
			int bg = raceIds[r] == PANDAREN ? R.drawable.pandaren_traits_bg : R.drawable.available_box;
			assertEquals(bg, parentBackground(d, R.id.available_text));
			for (int slot = 1; slot <= 10; slot++) {
				boolean shown = slot <= classes[r].length;
				String x = shown ? CLASSES[classes[r][slot - 1]] : null;
				assertEquals(shown ? str(x) : "", text(d, id("class" + slot + "_name", "id")));
				assertEquals(shown ? id(x + "_small", "drawable") : 0, image(d, id("class" + slot + "_icon", "id")));
			}
		}
	}
}
