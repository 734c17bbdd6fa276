/*
 * Checks the class page, ProfessionActivity, as Robolectric shows it after a click on one of the
 * main screen's class views, for class ids 1, 8 and 11. Each test calls open(), which stores the
 * page in page so that the id and str helpers resolve resource names against it. Every expected
 * text or picture is built from the class's name prefix in Screens.CLASSES plus a suffix, so a
 * class is covered once its resources follow that naming. Dialog checks read the latest dialog the
 * button click showed.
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
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ProfessionActivity, opened the way the main screen opens it, for a warrior, a mage and the monk. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionActivityTest {
	/**
	 * Indexes into Screens.CLASSES, whose entry 0 is empty: 1 gives "warrior", 8 "mage" and 11
	 * "monk".
	 */
	static final int WARRIOR = 1, MAGE = 8, MONK = 11;

	/**
	 * Set by open and read by id and str, so every test must call open before using them.
	 */
	private ProfessionActivity page;

	private void open(int classId) {
		// CLASS_VIEWS counts from 0, so class id 8 uses entry 7; a fresh main screen is built on
		// each call, so the loops never share a page.
		page = Screens.openFromMain(WOWclassandraceActivity.CLASS_VIEWS[classId - 1], ProfessionActivity.class);
	}

	/**
	 * A name with no resource gives 0 here, and str would then fail because getString finds no
	 * string for 0.
	 */
	private int id(String name, String type) {
		return Screens.id(page, name, type);
	}

	private String str(String name) {
		return Screens.str(page, name);
	}

	@Test
	public void headerShowsTheClass() {
		for (int classId : new int[] { WARRIOR, MAGE, MONK }) {
			open(classId);
			String x = CLASSES[classId];
			assertEquals(str(x), text(page, R.id.class_name));
			assertEquals(str(x + "_intro"), text(page, R.id.class_intro));
			assertEquals(str(x + "_lore"), text(page, R.id.class_lore));
			// image yields the resource id the drawable was created from, so this checks which
			// picture is shown, not only that one is.
			assertEquals(id(x + "_bg", "drawable"), image(page, R.id.class_bg));
			assertEquals(id(x + "_story_thumb", "drawable"), image(page, R.id.class_lore_box));
		}
	}

	@Test
	public void dataDialogShowsClassDataOrTheMonkShortOne() {
		for (int classId : new int[] { WARRIOR, MAGE }) {
			open(classId);
			String x = CLASSES[classId];
			Dialog d = click(page, R.id.dataButton);
			assertEquals(str(x) + str("data_title"), text(d, R.id.class_data_title));
			assertEquals(str(x + "_data"), text(d, R.id.class_data));
			assertEquals(str(x + "_data_type"), text(d, R.id.class_data_type));
			assertEquals(str(x + "_data_bars"), text(d, R.id.class_data_bars));
			assertEquals(str(x + "_data_armor"), text(d, R.id.class_data_armor));
			assertEquals(str(x + "_data_weapon"), text(d, R.id.class_data_weapon));
		}
		// The monk dialog has another layout: it has no class_data_type view at all, so
		// findViewById gives null, and it uses its own monk_ ids for title, armor and weapon.
		open(MONK);
		Dialog d = click(page, R.id.dataButton);
		assertNull(d.findViewById(R.id.class_data_type));
		assertEquals(str("monk") + str("data_title"), text(d, R.id.monk_data_title));
		assertEquals(str("monk_data_armor"), text(d, R.id.monk_data_armor));
		assertEquals(str("monk_data_weapon"), text(d, R.id.monk_data_weapon));
	}

	@Test
	public void featuresDialogShowsFourPoints() {
		for (int classId : new int[] { WARRIOR, MAGE }) {
			open(classId);
			String x = CLASSES[classId];
			Dialog d = click(page, R.id.characterButton);
			assertEquals(str(x) + str("features"), text(d, R.id.class_features_title));
			assertEquals(id(x + "_point", "drawable"), image(d, R.id.class_point_box));
			// Exactly four points are checked; their view ids are looked up by name, so a renamed
			// view gives 0 and text fails on the null view.
			for (int p = 1; p <= 4; p++) {
				assertEquals(str(x + "_point" + p), text(d, id("class_point" + p, "id")));
				assertEquals(str(x + "_point" + p + "_intro"), text(d, id("class_point" + p + "_intro", "id")));
			}
		}
	}

	@Test
	public void racesDialogListsUpToTwelveRaces() {
		// Race ids, indexes into RACES, offered to warrior, mage and monk in slot order: the mage
		// lacks 10 ("tauren"), and the monk lacks 1 and 7 and has eleven.
		int[][] races = { { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 }, { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13 },
				{ 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13 } };
		int[] classIds = { WARRIOR, MAGE, MONK };
		for (int c = 0; c < classIds.length; c++) {
			open(classIds[c]);
			Dialog d = click(page, R.id.raceButton);
			assertEquals(str(CLASSES[classIds[c]]) + str("class_avail_title"), text(d, R.id.class_avail_title));
			// Only the monk's races dialog has the pandaren_traits_bg background; it is read from
			// the title's parent view.
			int bg = classIds[c] == MONK ? R.drawable.pandaren_traits_bg : R.drawable.available_box;
			assertEquals(bg, parentBackground(d, R.id.class_avail_title));
			for (int slot = 1; slot <= 12; slot++) {
				// Only slots 1 to 12 are compared, so the warrior's thirteenth entry is never
				// checked. Past the list a slot must be blank: for the monk, slot 12 > 11 gives ""
				// and no picture (0).
				boolean shown = slot <= races[c].length;
				String x = shown ? RACES[races[c][slot - 1]] : null;
				assertEquals(shown ? str(x) : "", text(d, id("race" + slot + "_name", "id")));
				assertEquals(shown ? id(x + "_small", "drawable") : 0, image(d, id("race" + slot + "_icon", "id")));
			}
		}
	}

	@Test
	public void talentsDialogShowsTheTalentTree() {
		for (int classId : new int[] { WARRIOR, MAGE }) {
			open(classId);
			String x = CLASSES[classId];
			Dialog d = click(page, R.id.talentButton);
			assertEquals(str(x) + str("talent_title"), text(d, R.id.talent_title));
			assertEquals(str(x) + str("talent_tree"), text(d, R.id.talent_tree));
			assertEquals(str(x + "_talent"), text(d, R.id.class_talent));
			assertEquals(id(x + "_talent", "drawable"), image(d, R.id.class_talent_box));
			// The talent tree has three lines, class_talent1 to class_talent3.
			for (int t = 1; t <= 3; t++) {
				assertEquals(str(x + "_talent" + t), text(d, id("class_talent" + t, "id")));
			}
		}
	}

	@Test
	public void monkHasNoFeaturesOrTalentsButton() {
		// performClick is false only when no click listener is set, so hiding the buttons alone
		// would not pass.
		open(MONK);
		for (int button : new int[] { R.id.characterButton, R.id.talentButton }) {
			assertEquals(View.INVISIBLE, page.findViewById(button).getVisibility());
			assertFalse(page.findViewById(button).performClick());
		}
	}
}
