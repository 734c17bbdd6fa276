/*
 * Helpers shared by the race, class and story tests. openFromMain drives the real main screen to
 * start a page, then builds that page from the Intent the click recorded. The readers turn what a
 * screen shows into comparable values: text as a String and pictures as resource ids. Resources
 * are looked up by name, which lets the tests build expected names from the RACES and CLASSES
 * prefixes.
 */
package ning.wow.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Opens the race and class pages the way the main screen does, and reads what a screen shows. */
final class Screens {
	/** Resource name prefixes by race id and by class id. */
	static final String[] RACES = { "", "worgen", "draenei", "dwarf", "gnome", "human", "night_elf",
			"goblin", "blood_elf", "orc", "tauren", "troll", "forsaken", "pandaren" };
	/**
	 * As in RACES, entry 0 is empty so ids counted from 1 index directly; for example, CLASSES[11]
	 * is "monk".
	 */
	static final String[] CLASSES = { "", "warrior", "paladin", "hunter", "rogue", "priest",
			"death_knight", "shaman", "mage", "warlock", "druid", "monk" };

	static <T extends Activity> T openFromMain(int viewId, Class<T> page) {
		// setup runs the main screen through create, start and resume, so its click listeners are
		// set before the click.
		WOWclassandraceActivity main = Robolectric.buildActivity(WOWclassandraceActivity.class).setup().get();
		main.findViewById(viewId).performClick();
		// The page is built with the exact Intent the click started, so extras such as the race id
		// reach it as in the app.
		return Robolectric.buildActivity(page, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	static int id(Activity activity, String name, String type) {
		// getIdentifier gives 0 when no resource has that name and type.
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}

	static String str(Activity activity, String name) {
		return activity.getString(id(activity, name, "string"));
	}

	private static View find(Object holder, int id) {
		// Dialog and Activity share no findViewById supertype, so holder must be one of the two or
		// the cast throws.
		return holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((Activity) holder).findViewById(id);
	}

	static String text(Object holder, int id) {
		return ((TextView) find(holder, id)).getText().toString();
	}

	/** The resource an ImageView's picture came from, 0 where it shows none. */
	static int image(Object holder, int id) {
		Drawable d = ((ImageView) find(holder, id)).getDrawable();
		// A view with no drawable gives 0, which the tests expect for empty slots.
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	/** The resource the background of the view's parent came from. */
	static int parentBackground(Dialog dialog, int id) {
		// Expects the view to exist and its parent to have a background; otherwise this throws.
		return shadowOf(((View) dialog.findViewById(id).getParent()).getBackground()).getCreatedFromResId();
	}

	static Dialog click(Activity activity, int buttonId) {
		assertTrue(activity.findViewById(buttonId).performClick());
		// The assertTrue requires the button to have a click listener; the dialog returned is the
		// most recent one shown, which is an earlier one if this click showed none.
		return ShadowDialog.getLatestDialog();
	}
}
