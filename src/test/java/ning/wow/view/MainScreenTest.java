/*
 * Runs the app's activities under Robolectric and checks four things: the launch path from the
 * splash screen, the Intents the main screen sends for a race tap, for a class tap and for the
 * settings menu, and that every Race and Profession built by the factories survives a Parcel round
 * trip. Each test builds a new activity through main() or buildActivity, so no state carries over
 * between tests.
 */
package ning.wow.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private WOWclassandraceActivity main() {
		// setup() drives the activity through create, start and resume, so the listeners attached
		// in onCreate are in place before any click.
		return Robolectric.buildActivity(WOWclassandraceActivity.class).setup().get();
	}

	@Test
	public void splashOpensMainScreenAndFinishes() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// The main looper's clock is advanced by hand. At 1900 ms nothing may have started yet;
		// the extra 100 ms below, 2000 ms in total, must bring both the start of the main screen
		// and the splash finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(WOWclassandraceActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Building the main screen from the received Intent checks that the target actually
		// launches with it.
		Robolectric.buildActivity(WOWclassandraceActivity.class, next).setup();
	}

	@Test
	public void raceTapOpensRacePageWithItsClasses() {
		WOWclassandraceActivity main = main();
		// dwarf_big is index 2 of RACE_VIEWS, so the tap must carry race id 3.
		main.findViewById(R.id.dwarf_big).performClick();
		Intent in = shadowOf(main).getNextStartedActivity();
		assertEquals(RaceActivity.class.getName(), in.getComponent().getClassName());
		Race race = in.getParcelableExtra("RaceParcelable");
		assertEquals(3, race.getId());
		assertEquals(R.string.dwarf, race.getName());
		assertEquals(R.drawable.dwarf_bg, race.getBg());
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11 }, in.getIntArrayExtra("profession"));
	}

	@Test
	public void classTapOpensClassPageWithItsRaces() {
		WOWclassandraceActivity main = main();
		// mage is index 7 of CLASS_VIEWS, so the tap must carry class id 8.
		main.findViewById(R.id.mage).performClick();
		Intent in = shadowOf(main).getNextStartedActivity();
		assertEquals(ProfessionActivity.class.getName(), in.getComponent().getClassName());
		Profession profession = in.getParcelableExtra("professionParcelable");
		assertEquals(8, profession.getId());
		assertEquals(R.string.mage, profession.getName());
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13 }, in.getIntArrayExtra("races"));
	}

	@Test
	public void menuOpensSettings() {
		WOWclassandraceActivity main = main();
		assertTrue(shadowOf(main).clickMenuItem(WOWclassandraceActivity.MENU_SETTINGS));
		Intent in = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), in.getComponent().getClassName());
	}

	@Test
	public void raceAndProfessionComeBackWholeFromAParcel() throws Exception {
		// The bounds 13 and 11 cover every id the two factories answer; any other id would hand
		// null to assertSameInts.
		for (int id = 1; id <= 13; id++) {
			assertSameInts(WOWclassandraceActivity.getRace(id), Race.CREATOR);
		}
		for (int id = 1; id <= 11; id++) {
			assertSameInts(WOWclassandraceActivity.getProfession(id), Profession.CREATOR);
		}
	}

	/** Sends it through a Parcel and compares each int and int[] getter, as an activity sees them. */
	private static <T extends Parcelable> void assertSameInts(T sent, Parcelable.Creator<T> creator)
			throws Exception {
		Parcel parcel = Parcel.obtain();
		sent.writeToParcel(parcel, 0);
		// Rewinds to the start so reading begins at the first int written. recycle comes only
		// after the read has finished.
		parcel.setDataPosition(0);
		T back = creator.createFromParcel(parcel);
		parcel.recycle();
		int getters = 0;
		// getMethods lists public methods, inherited ones included. Only int getters with no
		// arguments are compared and counted; int[] getters are compared element by element.
		for (Method m : sent.getClass().getMethods()) {
			if (m.getName().startsWith("get") && m.getReturnType() == int.class
					&& m.getParameterCount() == 0) {
				assertEquals(m.getName(), m.invoke(sent), m.invoke(back));
				getters++;
			} else if (m.getName().startsWith("get") && m.getReturnType() == int[].class) {
				assertArrayEquals(m.getName(), (int[]) m.invoke(sent), (int[]) m.invoke(back));
				// Every list the factories build holds at least four ids; the druid's four is the
				// smallest.
				assertTrue(((int[]) m.invoke(back)).length >= 4);
			}
		}
		// Profession has exactly 25 int getters, so if any of them stopped being public or stopped
		// returning int, this check would fail.
		assertTrue(getters >= 25);
	}
}
