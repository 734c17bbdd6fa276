/*
 * Builds the app's entry screen from a two-tab TabHost, puts a click listener on every race and
 * class button, and turns each tap into an Intent carrying a Parcelable built at that moment. Race
 * and class data come from the static factories getRace and getProfession, which build a new
 * object from resource ids on every call. The button arrays tie a button's position to the id
 * those factories take. onCreate must call setContentView and TabHost.setup before any lookup or
 * addTab; control then passes to the listeners, and from the options menu to the settings screen.
 */
package ning.wow.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TabHost;

/**
 * The main screen: one tab lists the races, the other the classes. A tap opens RaceActivity or
 * ProfessionActivity with the extras they read, and the options menu opens SettingActivity.
 */
public class WOWclassandraceActivity extends Activity {

	/**
	 * The race buttons of tab1; index i is race id i+1.
	 */
	static final int[] RACE_VIEWS = {
			R.id.worgen_big,
			R.id.draenei_big,
			R.id.dwarf_big,
			R.id.gnome_big,
			R.id.human_big,
			R.id.night_elf_big,
			R.id.goblin_big,
			R.id.blood_elf_big,
			R.id.orc_big,
			R.id.tauren_big,
			R.id.troll_big,
			R.id.forsaken_big,
			R.id.pandaren,
	};

	/**
	 * The class buttons of tab2; index i is class id i+1.
	 */
	static final int[] CLASS_VIEWS = {
			R.id.warrior,
			R.id.paladin,
			R.id.hunter,
			R.id.rogue,
			R.id.priest,
			R.id.death_knight,
			R.id.shaman,
			R.id.mage,
			R.id.warlock,
			R.id.druid,
			R.id.monk,
	};

	/**
	 * Menu.FIRST is the first id free for app-defined items. The same constant is passed to
	 * menu.add, compared in onOptionsItemSelected and clicked by MainScreenTest, so all three stay
	 * in step through this one field.
	 */
	static final int MENU_SETTINGS = Menu.FIRST;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, and setContentView must come before any findViewById, or
		// every lookup below returns null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		TabHost tabHost = (TabHost) findViewById(R.id.mainlayout);
		// A TabHost found through findViewById, rather than owned by a TabActivity, needs setup()
		// before addTab, which otherwise fails. setup locates the tab widget and content frame
		// inside the layout.
		tabHost.setup();
		// The tags "race" and "profession" only identify the tabs; the visible labels come from
		// string resources. setContent shows the existing child views tab1 and tab2 rather than
		// creating new ones.
		tabHost.addTab(tabHost.newTabSpec("race")
				.setIndicator(getString(R.string.race)).setContent(R.id.tab1));
		tabHost.addTab(tabHost.newTabSpec("profession")
				.setIndicator(getString(R.string.profession)).setContent(R.id.tab2));

		// Index i of RACE_VIEWS becomes race id i + 1: for example, i = 2 is dwarf_big and id 3,
		// which getRace(3) turns into the dwarf. The bound is the array length, 13, so every id
		// that reaches getRace from here lies in 1 to 13, and getRace's null return is never hit.
		for (int i = 0; i < RACE_VIEWS.length; i++) {
			// Copied into a final local so each anonymous listener captures its own id. The loop
			// counter keeps changing and cannot be captured.
			final int id = i + 1;
			findViewById(RACE_VIEWS[i]).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new Race is built on every tap, so nothing is cached between clicks and no
					// two listeners share an object.
					Race race = getRace(id);
					Intent in = new Intent(WOWclassandraceActivity.this, RaceActivity.class);
					// The extra keys "RaceParcelable" and "profession" are matched by exact string
					// on the receiving side and in MainScreenTest, so a renamed key arrives as
					// null. The class list also goes out as a plain int[] extra taken from
					// race.getProfession().
					in.putExtra("RaceParcelable", race);
					in.putExtra("profession", race.getProfession());
					startActivity(in);
				}
			});
		}
		// Classes follow the same scheme: index i of CLASS_VIEWS is class id i + 1. For example, i
		// = 7 is the mage button and id 8, matching case 8 of Profession.getNameById. With 11
		// entries the ids stay within 1 to 11, the range getProfession covers.
		for (int i = 0; i < CLASS_VIEWS.length; i++) {
			final int id = i + 1;
			findViewById(CLASS_VIEWS[i]).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Profession profession = getProfession(id);
					Intent in = new Intent(WOWclassandraceActivity.this, ProfessionActivity.class);
					// The keys "professionParcelable" and "races" must match the receiver's reads.
					// The race ids go out a second time as a bare int[] taken from the same
					// Profession.
					in.putExtra("professionParcelable", profession);
					in.putExtra("races", profession.getRaces());
					startActivity(in);
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds a single item with no group and no order preference; its title comes from
		// R.string.settings.
		menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.settings);
		// Returning true makes the menu show; returning false would keep it hidden.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only MENU_SETTINGS is handled here, and returning true marks the selection as consumed.
		// Any other item goes to the superclass's default handling.
		if (item.getItemId() == MENU_SETTINGS) {
			startActivity(new Intent(this, SettingActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Each branch lists one race's resources in the order of Race's constructor, then the ids of
	 * the classes it can take. A resource the race lacks is 0. Group 0 is the alliance, 1 the
	 * horde; the pandaren (13) belongs to both and has 2.
	 */
	static Race getRace(int id) {
		// Branches follow the RACE_VIEWS order, and each returns a new Race. The class lists here
		// and the race lists in getProfession are written separately, so adding or removing a
		// pairing means editing both methods.
		if (id == 1) {
			// Worgen, group 0. The picture after the start-location intro is 0, making it the only
			// group 0 race without a start-location image. Through Profession.getNameById, class
			// ids 1, 3, 4, 5, 6, 8, 9 and 10 read as warrior, hunter, rogue, priest, death knight,
			// mage, warlock and druid.
			return new Race(
					1, R.string.worgen, R.drawable.worgen_small, R.drawable.worgen_large, 0,
					R.drawable.worgen_bg, R.string.worgen_intro, R.string.worgen_lore1,
					R.string.worgen_lore2, R.drawable.worgen_lore_box,
					R.string.worgen_start_location, R.string.worgen_start_location_intro, 0,
					R.string.worgen_home, R.string.worgen_home_intro, R.drawable.worgen_home,
					R.string.worgen_mount, R.string.worgen_mount_intro, R.drawable.worgen_mount,
					R.string.worgen_leader, R.string.worgen_leader_intro, R.drawable.worgen_leader,
					R.string.worgen_point1, R.string.worgen_point2, R.string.worgen_point3,
					R.string.worgen_point4, R.string.worgen_point5, R.string.worgen_point1_intro,
					R.string.worgen_point2_intro, R.string.worgen_point3_intro,
					R.string.worgen_point4_intro, R.string.worgen_point5_intro,
					R.drawable.worgen_point, new int[] { 1, 3, 4, 5, 6, 8, 9, 10 });
		} else if (id == 2) {
			// Draenei, group 0, with every picture present. Its class ids 1, 2, 3, 5, 6, 7, 8 and
			// 11 include 7, the shaman, which among group 0 only the dwarf also lists.
			return new Race(
					2, R.string.draenei, R.drawable.draenei_small, R.drawable.draenei_large, 0,
					R.drawable.draenei_bg, R.string.draenei_intro, R.string.draenei_lore1,
					R.string.draenei_lore2, R.drawable.draenei_lore_box,
					R.string.draenei_start_location, R.string.draenei_start_location_intro,
					R.drawable.draenei_start_location, R.string.draenei_home,
					R.string.draenei_home_intro, R.drawable.draenei_home, R.string.draenei_mount,
					R.string.draenei_mount_intro, R.drawable.draenei_mount, R.string.draenei_leader,
					R.string.draenei_leader_intro, R.drawable.draenei_leader,
					R.string.draenei_point1, R.string.draenei_point2, R.string.draenei_point3,
					R.string.draenei_point4, R.string.draenei_point5, R.string.draenei_point1_intro,
					R.string.draenei_point2_intro, R.string.draenei_point3_intro,
					R.string.draenei_point4_intro, R.string.draenei_point5_intro,
					R.drawable.draenei_point, new int[] { 1, 2, 3, 5, 6, 7, 8, 11 });
		} else if (id == 3) {
			// Dwarf, id 3, has the longest group 0 class list: ten ids, skipping only 10, the
			// druid. This is the list MainScreenTest expects after tapping dwarf_big.
			return new Race(
					3, R.string.dwarf, R.drawable.dwarf_small, R.drawable.dwarf_large, 0,
					R.drawable.dwarf_bg, R.string.dwarf_intro, R.string.dwarf_lore1,
					R.string.dwarf_lore2, R.drawable.dwarf_lore_box, R.string.dwarf_start_location,
					R.string.dwarf_start_location_intro, R.drawable.dwarf_start_location,
					R.string.dwarf_home, R.string.dwarf_home_intro, R.drawable.dwarf_home,
					R.string.dwarf_mount, R.string.dwarf_mount_intro, R.drawable.dwarf_mount,
					R.string.dwarf_leader, R.string.dwarf_leader_intro, R.drawable.dwarf_leader,
					R.string.dwarf_point1, R.string.dwarf_point2, R.string.dwarf_point3,
					R.string.dwarf_point4, R.string.dwarf_point5, R.string.dwarf_point1_intro,
					R.string.dwarf_point2_intro, R.string.dwarf_point3_intro,
					R.string.dwarf_point4_intro, R.string.dwarf_point5_intro,
					R.drawable.dwarf_point, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11 });
		} else if (id == 4) {
			// Gnome has seven classes, the shortest list in group 0. getNameById maps them to
			// warrior, rogue, priest, death knight, mage, warlock and monk.
			return new Race(
					4, R.string.gnome, R.drawable.gnome_small, R.drawable.gnome_large, 0,
					R.drawable.gnome_bg, R.string.gnome_intro, R.string.gnome_lore1,
					R.string.gnome_lore2, R.drawable.gnome_lore_box, R.string.gnome_start_location,
					R.string.gnome_start_location_intro, R.drawable.gnome_start_location,
					R.string.gnome_home, R.string.gnome_home_intro, R.drawable.gnome_home,
					R.string.gnome_mount, R.string.gnome_mount_intro, R.drawable.gnome_mount,
					R.string.gnome_leader, R.string.gnome_leader_intro, R.drawable.gnome_leader,
					R.string.gnome_point1, R.string.gnome_point2, R.string.gnome_point3,
					R.string.gnome_point4, R.string.gnome_point5, R.string.gnome_point1_intro,
					R.string.gnome_point2_intro, R.string.gnome_point3_intro,
					R.string.gnome_point4_intro, R.string.gnome_point5_intro,
					R.drawable.gnome_point, new int[] { 1, 4, 5, 6, 8, 9, 11 });
		} else if (id == 5) {
			// Human, group 0, with nine classes: every id from 1 to 11 except 7 and 10, the shaman
			// and the druid.
			return new Race(
					5, R.string.human, R.drawable.human_small, R.drawable.human_large, 0,
					R.drawable.human_bg, R.string.human_intro, R.string.human_lore1,
					R.string.human_lore2, R.drawable.human_lore_box, R.string.human_start_location,
					R.string.human_start_location_intro, R.drawable.human_start_location,
					R.string.human_home, R.string.human_home_intro, R.drawable.human_home,
					R.string.human_mount, R.string.human_mount_intro, R.drawable.human_mount,
					R.string.human_leader, R.string.human_leader_intro, R.drawable.human_leader,
					R.string.human_point1, R.string.human_point2, R.string.human_point3,
					R.string.human_point4, R.string.human_point5, R.string.human_point1_intro,
					R.string.human_point2_intro, R.string.human_point3_intro,
					R.string.human_point4_intro, R.string.human_point5_intro,
					R.drawable.human_point, new int[] { 1, 2, 3, 4, 5, 6, 8, 9, 11 });
		} else if (id == 6) {
			// Night elf, the last group 0 race. It lists 10, the druid, which in group 0 only the
			// worgen also lists.
			return new Race(
					6, R.string.night_elf, R.drawable.night_elf_small, R.drawable.night_elf_large,
					0, R.drawable.night_elf_bg, R.string.night_elf_intro, R.string.night_elf_lore1,
					R.string.night_elf_lore2, R.drawable.night_elf_lore_box,
					R.string.night_elf_start_location, R.string.night_elf_start_location_intro,
					R.drawable.night_elf_start_location, R.string.night_elf_home,
					R.string.night_elf_home_intro, R.drawable.night_elf_home,
					R.string.night_elf_mount, R.string.night_elf_mount_intro,
					R.drawable.night_elf_mount, R.string.night_elf_leader,
					R.string.night_elf_leader_intro, R.drawable.night_elf_leader,
					R.string.night_elf_point1, R.string.night_elf_point2, R.string.night_elf_point3,
					R.string.night_elf_point4, R.string.night_elf_point5,
					R.string.night_elf_point1_intro, R.string.night_elf_point2_intro,
					R.string.night_elf_point3_intro, R.string.night_elf_point4_intro,
					R.string.night_elf_point5_intro, R.drawable.night_elf_point, new int[] { 1, 3,
					4, 5, 6, 8, 10, 11 });
		} else if (id == 7) {
			// Goblin, id 7, opens group 1. Besides the start-location picture, its home picture is
			// also 0; apart from the pandaren, it is the only race missing a home image.
			return new Race(
					7, R.string.goblin, R.drawable.goblin_small, R.drawable.goblin_large, 1,
					R.drawable.goblin_bg, R.string.goblin_intro, R.string.goblin_lore1,
					R.string.goblin_lore2, R.drawable.goblin_lore_box,
					R.string.goblin_start_location, R.string.goblin_start_location_intro, 0,
					R.string.goblin_home, R.string.goblin_home_intro, 0, R.string.goblin_mount,
					R.string.goblin_mount_intro, R.drawable.goblin_mount, R.string.goblin_leader,
					R.string.goblin_leader_intro, R.drawable.goblin_leader, R.string.goblin_point1,
					R.string.goblin_point2, R.string.goblin_point3, R.string.goblin_point4,
					R.string.goblin_point5, R.string.goblin_point1_intro,
					R.string.goblin_point2_intro, R.string.goblin_point3_intro,
					R.string.goblin_point4_intro, R.string.goblin_point5_intro,
					R.drawable.goblin_point, new int[] { 1, 3, 4, 5, 6, 7, 8, 9 });
		} else if (id == 8) {
			// Blood elf, group 1, with nine classes. It lists 2, the paladin, which in group 1
			// only the tauren shares.
			return new Race(
					8, R.string.blood_elf, R.drawable.blood_elf_small, R.drawable.blood_elf_large,
					1, R.drawable.blood_elf_bg, R.string.blood_elf_intro, R.string.blood_elf_lore1,
					R.string.blood_elf_lore2, R.drawable.blood_elf_lore_box,
					R.string.blood_elf_start_location, R.string.blood_elf_start_location_intro,
					R.drawable.blood_elf_start_location, R.string.blood_elf_home,
					R.string.blood_elf_home_intro, R.drawable.blood_elf_home,
					R.string.blood_elf_mount, R.string.blood_elf_mount_intro,
					R.drawable.blood_elf_mount, R.string.blood_elf_leader,
					R.string.blood_elf_leader_intro, R.drawable.blood_elf_leader,
					R.string.blood_elf_point1, R.string.blood_elf_point2, R.string.blood_elf_point3,
					R.string.blood_elf_point4, R.string.blood_elf_point5,
					R.string.blood_elf_point1_intro, R.string.blood_elf_point2_intro,
					R.string.blood_elf_point3_intro, R.string.blood_elf_point4_intro,
					R.string.blood_elf_point5_intro, R.drawable.blood_elf_point, new int[] { 1, 2,
					3, 4, 5, 6, 8, 9, 11 });
		} else if (id == 9) {
			// Orc, group 1, with class ids 1, 3, 4, 6, 7, 8, 9 and 11. It is the only group 1 race
			// without 5, the priest.
			return new Race(
					9, R.string.orc, R.drawable.orc_small, R.drawable.orc_large, 1,
					R.drawable.orc_bg, R.string.orc_intro, R.string.orc_lore1, R.string.orc_lore2,
					R.drawable.orc_lore_box, R.string.orc_start_location,
					R.string.orc_start_location_intro, R.drawable.orc_start_location,
					R.string.orc_home, R.string.orc_home_intro, R.drawable.orc_home,
					R.string.orc_mount, R.string.orc_mount_intro, R.drawable.orc_mount,
					R.string.orc_leader, R.string.orc_leader_intro, R.drawable.orc_leader,
					R.string.orc_point1, R.string.orc_point2, R.string.orc_point3,
					R.string.orc_point4, R.string.orc_point5, R.string.orc_point1_intro,
					R.string.orc_point2_intro, R.string.orc_point3_intro, R.string.orc_point4_intro,
					R.string.orc_point5_intro, R.drawable.orc_point, new int[] { 1, 3, 4, 6, 7, 8,
					9, 11 });
		} else if (id == 10) {
			// Tauren, group 1, with eight classes. It lists both 2 and 10, so it also appears in
			// the paladin and druid race lists of getProfession.
			return new Race(
					10, R.string.tauren, R.drawable.tauren_small, R.drawable.tauren_large, 1,
					R.drawable.tauren_bg, R.string.tauren_intro, R.string.tauren_lore1,
					R.string.tauren_lore2, R.drawable.tauren_lore_box,
					R.string.tauren_start_location, R.string.tauren_start_location_intro,
					R.drawable.tauren_start_location, R.string.tauren_home,
					R.string.tauren_home_intro, R.drawable.tauren_home, R.string.tauren_mount,
					R.string.tauren_mount_intro, R.drawable.tauren_mount, R.string.tauren_leader,
					R.string.tauren_leader_intro, R.drawable.tauren_leader, R.string.tauren_point1,
					R.string.tauren_point2, R.string.tauren_point3, R.string.tauren_point4,
					R.string.tauren_point5, R.string.tauren_point1_intro,
					R.string.tauren_point2_intro, R.string.tauren_point3_intro,
					R.string.tauren_point4_intro, R.string.tauren_point5_intro,
					R.drawable.tauren_point, new int[] { 1, 2, 3, 5, 6, 7, 10, 11 });
		} else if (id == 11) {
			// Troll, group 1, with ten class ids: every one from 1 to 11 except 2. With the dwarf,
			// it has the longest list in this method.
			return new Race(
					11, R.string.troll, R.drawable.troll_small, R.drawable.troll_large, 1,
					R.drawable.troll_bg, R.string.troll_intro, R.string.troll_lore1,
					R.string.troll_lore2, R.drawable.troll_lore_box, R.string.troll_start_location,
					R.string.troll_start_location_intro, R.drawable.troll_start_location,
					R.string.troll_home, R.string.troll_home_intro, R.drawable.troll_home,
					R.string.troll_mount, R.string.troll_mount_intro, R.drawable.troll_mount,
					R.string.troll_leader, R.string.troll_leader_intro, R.drawable.troll_leader,
					R.string.troll_point1, R.string.troll_point2, R.string.troll_point3,
					R.string.troll_point4, R.string.troll_point5, R.string.troll_point1_intro,
					R.string.troll_point2_intro, R.string.troll_point3_intro,
					R.string.troll_point4_intro, R.string.troll_point5_intro,
					R.drawable.troll_point, new int[] { 1, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
		} else if (id == 12) {
			// Forsaken, id 12, the last group 1 race. Its classes 1, 3, 4, 5, 6, 8, 9 and 11 are
			// the gnome's seven plus 3, the hunter.
			return new Race(
					12, R.string.forsaken, R.drawable.forsaken_small, R.drawable.forsaken_large, 1,
					R.drawable.forsaken_bg, R.string.forsaken_intro, R.string.forsaken_lore1,
					R.string.forsaken_lore2, R.drawable.forsaken_lore_box,
					R.string.forsaken_start_location, R.string.forsaken_start_location_intro,
					R.drawable.forsaken_start_location, R.string.forsaken_home,
					R.string.forsaken_home_intro, R.drawable.forsaken_home, R.string.forsaken_mount,
					R.string.forsaken_mount_intro, R.drawable.forsaken_mount,
					R.string.forsaken_leader, R.string.forsaken_leader_intro,
					R.drawable.forsaken_leader, R.string.forsaken_point1, R.string.forsaken_point2,
					R.string.forsaken_point3, R.string.forsaken_point4, R.string.forsaken_point5,
					R.string.forsaken_point1_intro, R.string.forsaken_point2_intro,
					R.string.forsaken_point3_intro, R.string.forsaken_point4_intro,
					R.string.forsaken_point5_intro, R.drawable.forsaken_point, new int[] { 1, 3, 4,
					5, 6, 8, 9, 11 });
		} else if (id == 13) {
			// Pandaren, group 2. The pictures after the start-location, home, mount and leader
			// intros are all 0, while its point picture is kept. Its seven class ids map to
			// warrior, hunter, rogue, priest, shaman, mage and monk.
			return new Race(
					13, R.string.pandaren, R.drawable.pandaren_small, R.drawable.pandaren_large, 2,
					R.drawable.pandaren_bg, R.string.pandaren_intro, R.string.pandaren_lore1,
					R.string.pandaren_lore2, R.drawable.pandaren_lore_box,
					R.string.pandaren_start_location, R.string.pandaren_start_location_intro, 0,
					R.string.pandaren_home, R.string.pandaren_home_intro, 0,
					R.string.pandaren_mount, R.string.pandaren_mount_intro, 0,
					R.string.pandaren_leader, R.string.pandaren_leader_intro, 0,
					R.string.pandaren_point1, R.string.pandaren_point2, R.string.pandaren_point3,
					R.string.pandaren_point4, R.string.pandaren_point5,
					R.string.pandaren_point1_intro, R.string.pandaren_point2_intro,
					R.string.pandaren_point3_intro, R.string.pandaren_point4_intro,
					R.string.pandaren_point5_intro, R.drawable.pandaren_point, new int[] { 1, 3, 4,
					5, 7, 8, 11 });
		}
		// Reached for any id outside 1 to 13, including 0 and negative ids. A caller passing such
		// an id gets null and must check before use.
		return null;
	}

	/**
	 * Each branch lists one class's resources in the order of Profession's constructor, then the
	 * ids of the races that can take it. The monk has no point and talent pictures (0).
	 */
	static Profession getProfession(int id) {
		if (id == 1) {
			// Warrior, class 1. Its race list is the only one with all thirteen ids. The fifth
			// argument, the story_thumb drawable, is stored in the lore_box field.
			return new Profession(
					1, R.string.warrior, R.drawable.warrior_bg, R.string.warrior_intro,
					R.drawable.warrior_story_thumb, R.string.warrior_lore, R.string.warrior_data,
					R.string.warrior_data_type, R.string.warrior_data_bars,
					R.string.warrior_data_armor, R.string.warrior_data_weapon,
					R.drawable.warrior_point, R.string.warrior_point1, R.string.warrior_point2,
					R.string.warrior_point3, R.string.warrior_point4, R.string.warrior_point1_intro,
					R.string.warrior_point2_intro, R.string.warrior_point3_intro,
					R.string.warrior_point4_intro, R.string.warrior_talent,
					R.drawable.warrior_talent, R.string.warrior_talent1, R.string.warrior_talent2,
					R.string.warrior_talent3, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13
					});
		} else if (id == 2) {
			// Paladin has five race ids: 2, 3, 5, 8 and 10. By the RACE_VIEWS order, these are
			// draenei, dwarf, human, blood elf and tauren.
			return new Profession(
					2, R.string.paladin, R.drawable.paladin_bg, R.string.paladin_intro,
					R.drawable.paladin_story_thumb, R.string.paladin_lore, R.string.paladin_data,
					R.string.paladin_data_type, R.string.paladin_data_bars,
					R.string.paladin_data_armor, R.string.paladin_data_weapon,
					R.drawable.paladin_point, R.string.paladin_point1, R.string.paladin_point2,
					R.string.paladin_point3, R.string.paladin_point4, R.string.paladin_point1_intro,
					R.string.paladin_point2_intro, R.string.paladin_point3_intro,
					R.string.paladin_point4_intro, R.string.paladin_talent,
					R.drawable.paladin_talent, R.string.paladin_talent1, R.string.paladin_talent2,
					R.string.paladin_talent3, new int[] { 2, 3, 5, 8, 10 });
		} else if (id == 3) {
			// Hunter has twelve races, all except 4, the gnome. The gnome's class list in getRace
			// likewise leaves out 3.
			return new Profession(
					3, R.string.hunter, R.drawable.hunter_bg, R.string.hunter_intro,
					R.drawable.hunter_story_thumb, R.string.hunter_lore, R.string.hunter_data,
					R.string.hunter_data_type, R.string.hunter_data_bars,
					R.string.hunter_data_armor, R.string.hunter_data_weapon,
					R.drawable.hunter_point, R.string.hunter_point1, R.string.hunter_point2,
					R.string.hunter_point3, R.string.hunter_point4, R.string.hunter_point1_intro,
					R.string.hunter_point2_intro, R.string.hunter_point3_intro,
					R.string.hunter_point4_intro, R.string.hunter_talent, R.drawable.hunter_talent,
					R.string.hunter_talent1, R.string.hunter_talent2, R.string.hunter_talent3, new
					int[] { 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13 });
		} else if (id == 4) {
			// Rogue has eleven races; the two left out are 2 and 10, the draenei and the tauren.
			return new Profession(
					4, R.string.rogue, R.drawable.rogue_bg, R.string.rogue_intro,
					R.drawable.rogue_story_thumb, R.string.rogue_lore, R.string.rogue_data,
					R.string.rogue_data_type, R.string.rogue_data_bars, R.string.rogue_data_armor,
					R.string.rogue_data_weapon, R.drawable.rogue_point, R.string.rogue_point1,
					R.string.rogue_point2, R.string.rogue_point3, R.string.rogue_point4,
					R.string.rogue_point1_intro, R.string.rogue_point2_intro,
					R.string.rogue_point3_intro, R.string.rogue_point4_intro, R.string.rogue_talent,
					R.drawable.rogue_talent, R.string.rogue_talent1, R.string.rogue_talent2,
					R.string.rogue_talent3, new int[] { 1, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13 });
		} else if (id == 5) {
			// Priest has twelve races, leaving out only 9, the orc.
			return new Profession(
					5, R.string.priest, R.drawable.priest_bg, R.string.priest_intro,
					R.drawable.priest_story_thumb, R.string.priest_lore, R.string.priest_data,
					R.string.priest_data_type, R.string.priest_data_bars,
					R.string.priest_data_armor, R.string.priest_data_weapon,
					R.drawable.priest_point, R.string.priest_point1, R.string.priest_point2,
					R.string.priest_point3, R.string.priest_point4, R.string.priest_point1_intro,
					R.string.priest_point2_intro, R.string.priest_point3_intro,
					R.string.priest_point4_intro, R.string.priest_talent, R.drawable.priest_talent,
					R.string.priest_talent1, R.string.priest_talent2, R.string.priest_talent3, new
					int[] { 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13 });
		} else if (id == 6) {
			// Death knight has the twelve ids 1 to 12 in a row, leaving out only 13, the pandaren.
			return new Profession(
					6, R.string.death_knight, R.drawable.death_knight_bg,
					R.string.death_knight_intro, R.drawable.death_knight_story_thumb,
					R.string.death_knight_lore, R.string.death_knight_data,
					R.string.death_knight_data_type, R.string.death_knight_data_bars,
					R.string.death_knight_data_armor, R.string.death_knight_data_weapon,
					R.drawable.death_knight_point, R.string.death_knight_point1,
					R.string.death_knight_point2, R.string.death_knight_point3,
					R.string.death_knight_point4, R.string.death_knight_point1_intro,
					R.string.death_knight_point2_intro, R.string.death_knight_point3_intro,
					R.string.death_knight_point4_intro, R.string.death_knight_talent,
					R.drawable.death_knight_talent, R.string.death_knight_talent1,
					R.string.death_knight_talent2, R.string.death_knight_talent3, new int[] { 1, 2,
					3, 4, 5, 6, 7, 8, 9, 10, 11, 12 });
		} else if (id == 7) {
			// Shaman has seven races: 2, 3, 7, 9, 10, 11 and 13. The draenei and the dwarf are its
			// only group 0 races in getRace.
			return new Profession(
					7, R.string.shaman, R.drawable.shaman_bg, R.string.shaman_intro,
					R.drawable.shaman_story_thumb, R.string.shaman_lore, R.string.shaman_data,
					R.string.shaman_data_type, R.string.shaman_data_bars,
					R.string.shaman_data_armor, R.string.shaman_data_weapon,
					R.drawable.shaman_point, R.string.shaman_point1, R.string.shaman_point2,
					R.string.shaman_point3, R.string.shaman_point4, R.string.shaman_point1_intro,
					R.string.shaman_point2_intro, R.string.shaman_point3_intro,
					R.string.shaman_point4_intro, R.string.shaman_talent, R.drawable.shaman_talent,
					R.string.shaman_talent1, R.string.shaman_talent2, R.string.shaman_talent3, new
					int[] { 2, 3, 7, 9, 10, 11, 13 });
		} else if (id == 8) {
			// Mage, class 8. Its race list leaves out only 10, the tauren, and MainScreenTest
			// expects exactly this array after tapping the mage button.
			return new Profession(
					8, R.string.mage, R.drawable.mage_bg, R.string.mage_intro,
					R.drawable.mage_story_thumb, R.string.mage_lore, R.string.mage_data,
					R.string.mage_data_type, R.string.mage_data_bars, R.string.mage_data_armor,
					R.string.mage_data_weapon, R.drawable.mage_point, R.string.mage_point1,
					R.string.mage_point2, R.string.mage_point3, R.string.mage_point4,
					R.string.mage_point1_intro, R.string.mage_point2_intro,
					R.string.mage_point3_intro, R.string.mage_point4_intro, R.string.mage_talent,
					R.drawable.mage_talent, R.string.mage_talent1, R.string.mage_talent2,
					R.string.mage_talent3, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13 });
		} else if (id == 9) {
			// Warlock has nine races. The missing ids are 2, 6, 10 and 13: draenei, night elf,
			// tauren and pandaren.
			return new Profession(
					9, R.string.warlock, R.drawable.warlock_bg, R.string.warlock_intro,
					R.drawable.warlock_story_thumb, R.string.warlock_lore, R.string.warlock_data,
					R.string.warlock_data_type, R.string.warlock_data_bars,
					R.string.warlock_data_armor, R.string.warlock_data_weapon,
					R.drawable.warlock_point, R.string.warlock_point1, R.string.warlock_point2,
					R.string.warlock_point3, R.string.warlock_point4, R.string.warlock_point1_intro,
					R.string.warlock_point2_intro, R.string.warlock_point3_intro,
					R.string.warlock_point4_intro, R.string.warlock_talent,
					R.drawable.warlock_talent, R.string.warlock_talent1, R.string.warlock_talent2,
					R.string.warlock_talent3, new int[] { 1, 3, 4, 5, 7, 8, 9, 11, 12 });
		} else if (id == 10) {
			// Druid has the shortest list, four ids: 1, 6, 10 and 11, which are worgen, night elf,
			// tauren and troll.
			return new Profession(
					10, R.string.druid, R.drawable.druid_bg, R.string.druid_intro,
					R.drawable.druid_story_thumb, R.string.druid_lore, R.string.druid_data,
					R.string.druid_data_type, R.string.druid_data_bars, R.string.druid_data_armor,
					R.string.druid_data_weapon, R.drawable.druid_point, R.string.druid_point1,
					R.string.druid_point2, R.string.druid_point3, R.string.druid_point4,
					R.string.druid_point1_intro, R.string.druid_point2_intro,
					R.string.druid_point3_intro, R.string.druid_point4_intro, R.string.druid_talent,
					R.drawable.druid_talent, R.string.druid_talent1, R.string.druid_talent2,
					R.string.druid_talent3, new int[] { 1, 6, 10, 11 });
		} else if (id == 11) {
			// Monk passes 0 in the point_box and talent_box slots, so getPoint_box and
			// getTalent_box return 0 for this class. Its race list leaves out 1 and 7, the worgen
			// and the goblin.
			return new Profession(
					11, R.string.monk, R.drawable.monk_bg, R.string.monk_intro,
					R.drawable.monk_story_thumb, R.string.monk_lore, R.string.monk_data,
					R.string.monk_data_type, R.string.monk_data_bars, R.string.monk_data_armor,
					R.string.monk_data_weapon, 0, R.string.monk_point1, R.string.monk_point2,
					R.string.monk_point3, R.string.monk_point4, R.string.monk_point1_intro,
					R.string.monk_point2_intro, R.string.monk_point3_intro,
					R.string.monk_point4_intro, R.string.monk_talent, 0, R.string.monk_talent1,
					R.string.monk_talent2, R.string.monk_talent3, new int[] { 2, 3, 4, 5, 6, 8, 9,
					10, 11, 12, 13 });
		}
		// Any id outside 1 to 11 ends here. The CLASS_VIEWS loop only produces ids 1 to 11, so its
		// listeners never receive null.
		return null;
	}
}
