/*
 * Carries one class's display data between screens. Every field holds an Android resource id,
 * apart from id and the races list of race ids. Fields are set once through the long constructor
 * and then only read through getters, apart from setRaces. writeToParcel flattens the object into
 * a Parcel, and CREATOR rebuilds it through the private Parcel constructor, so those two methods
 * are a pair that must stay in step. getNameById and getIconById need no instance: they turn a
 * bare class id, numbered 1 to 11 like the id field, into a string or drawable resource id.
 */
package ning.wow.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a class's data as resource ids plus the ids of the races that can take it. Like Race, the
 * int fields and then the race array go through a Parcel, in the same fixed order in writeToParcel
 * and Profession(Parcel).
 */
public class Profession implements Parcelable {
	/**
	 * Class number in the 1 to 11 range that getNameById, getIconById and
	 * WOWclassandraceActivity.getProfession share. Every other int field below holds a resource
	 * id, and 0 marks one the class does not have.
	 */
	private int id;
	private int name;
	private int bg;
	private int intro;
	private int lore_box;
	private int lore;
	private int data;
	private int data_type;
	private int data_bars;
	private int data_armor;
	private int data_weapon;
	private int point_box;
	private int point1;
	private int point2;
	private int point3;
	private int point4;
	private int point1_intro;
	private int point2_intro;
	private int point3_intro;
	private int point4_intro;
	private int talent;
	private int talent_box;
	private int talent1;
	private int talent2;
	private int talent3;
	/**
	 * Race ids, 1 to 13, of the races that may take this class. The array is stored by reference,
	 * not copied, so later changes to the array passed in, or to the one getRaces returns, show up
	 * in this object.
	 */
	private int[] races;

	/**
	 * Takes the 25 ints in field order, which is also the order writeToParcel writes them, then
	 * the race list. Every argument is a positional int, so swapping two of them still compiles
	 * and only shows up as the wrong text or picture on screen.
	 */
	public Profession(int id, int name, int bg, int intro, int lore_box,
			int lore, int data, int data_type, int data_bars, int data_armor,
			int data_weapon, int point_box, int point1, int point2, int point3,
			int point4, int point1_intro, int point2_intro, int point3_intro,
			int point4_intro, int talent, int talent_box, int talent1,
			int talent2, int talent3, int[] races) {
		this.id = id;
		this.name = name;
		this.bg = bg;
		this.intro = intro;
		this.lore_box = lore_box;
		this.lore = lore;
		this.data = data;
		this.data_type = data_type;
		this.data_bars = data_bars;
		this.data_armor = data_armor;
		this.data_weapon = data_weapon;
		this.point_box = point_box;
		this.point1 = point1;
		this.point2 = point2;
		this.point3 = point3;
		this.point4 = point4;
		this.point1_intro = point1_intro;
		this.point2_intro = point2_intro;
		this.point3_intro = point3_intro;
		this.point4_intro = point4_intro;
		this.talent = talent;
		this.talent_box = talent_box;
		this.talent1 = talent1;
		this.talent2 = talent2;
		this.talent3 = talent3;
		this.races = races;
	}

	/**
	 * Rebuilds an object for CREATOR by reading back exactly what writeToParcel wrote: 25 ints in
	 * field order, then the int array. Parcel values carry no names, so a read out of place shifts
	 * values silently. For example, reading point2 before point1 would swap those two strings
	 * without any error.
	 */
	private Profession(Parcel in) {
		id = in.readInt();
		name = in.readInt();
		bg = in.readInt();
		intro = in.readInt();
		lore_box = in.readInt();
		lore = in.readInt();
		data = in.readInt();
		data_type = in.readInt();
		data_bars = in.readInt();
		data_armor = in.readInt();
		data_weapon = in.readInt();
		point_box = in.readInt();
		point1 = in.readInt();
		point2 = in.readInt();
		point3 = in.readInt();
		point4 = in.readInt();
		point1_intro = in.readInt();
		point2_intro = in.readInt();
		point3_intro = in.readInt();
		point4_intro = in.readInt();
		talent = in.readInt();
		talent_box = in.readInt();
		talent1 = in.readInt();
		talent2 = in.readInt();
		talent3 = in.readInt();
		// createIntArray reads the length that writeIntArray put first, then that many ints, so
		// this read must stay last, matching the last write.
		races = in.createIntArray();
	}

	public int getId() {
		return id;
	}

	public int getName() {
		return name;
	}

	public int getBg() {
		return bg;
	}

	public int getIntro() {
		return intro;
	}

	public int getLore_box() {
		return lore_box;
	}

	public int getLore() {
		return lore;
	}

	public int getData() {
		return data;
	}

	public int getData_type() {
		return data_type;
	}

	public int getData_bars() {
		return data_bars;
	}

	public int getData_armor() {
		return data_armor;
	}

	public int getData_weapon() {
		return data_weapon;
	}

	public int getPoint_box() {
		return point_box;
	}

	public int getPoint1() {
		return point1;
	}

	public int getPoint2() {
		return point2;
	}

	public int getPoint3() {
		return point3;
	}

	public int getPoint4() {
		return point4;
	}

	public int getPoint1_intro() {
		return point1_intro;
	}

	public int getPoint2_intro() {
		return point2_intro;
	}

	public int getPoint3_intro() {
		return point3_intro;
	}

	public int getPoint4_intro() {
		return point4_intro;
	}

	public int getTalent() {
		return talent;
	}

	public int getTalent_box() {
		return talent_box;
	}

	public int getTalent1() {
		return talent1;
	}

	public int getTalent2() {
		return talent2;
	}

	public int getTalent3() {
		return talent3;
	}

	public int[] getRaces() {
		return races;
	}

	/**
	 * Replaces the list without copying it. The next writeToParcel sends whatever array is set at
	 * that moment.
	 */
	public void setRaces(int[] races) {
		this.races = races;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written into the Parcel, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is never consulted. The sequence of writes below is the whole format that
		// Profession(Parcel) reads back, so a new field must be added at the same position in both
		// methods.
		dest.writeInt(id);
		dest.writeInt(name);
		dest.writeInt(bg);
		dest.writeInt(intro);
		dest.writeInt(lore_box);
		dest.writeInt(lore);
		dest.writeInt(data);
		dest.writeInt(data_type);
		dest.writeInt(data_bars);
		dest.writeInt(data_armor);
		dest.writeInt(data_weapon);
		dest.writeInt(point_box);
		dest.writeInt(point1);
		dest.writeInt(point2);
		dest.writeInt(point3);
		dest.writeInt(point4);
		dest.writeInt(point1_intro);
		dest.writeInt(point2_intro);
		dest.writeInt(point3_intro);
		dest.writeInt(point4_intro);
		dest.writeInt(talent);
		dest.writeInt(talent_box);
		dest.writeInt(talent1);
		dest.writeInt(talent2);
		dest.writeInt(talent3);
		// Written last so the 25 ints before it keep fixed positions. The array's length travels
		// with it, so lists of different sizes need no extra count field, from the druid's 4 ids
		// up to the warrior's 13.
		dest.writeIntArray(races);
	}

	/**
	 * Android finds this public static field by its name CREATOR when it unparcels an object, for
	 * example in getParcelableExtra, so the name and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<Profession> CREATOR = new Parcelable.Creator<Profession>() {
		@Override
		public Profession createFromParcel(Parcel source) {
			return new Profession(source);
		}

		@Override
		public Profession[] newArray(int size) {
			// Only allocates the array. Its slots start as null for the caller to fill.
			return new Profession[size];
		}
	};

	/**
	 * This maps class ids 1 to 11 to a string resource id. Any other id gives 0.
	 */
	public static int getNameById(int id) {
		int name = 0;
		// Example: getNameById(6) reaches case 6 and returns R.string.death_knight. The numbering
		// matches CLASS_VIEWS in WOWclassandraceActivity, where index 5, id 6, is also the death
		// knight button.
		switch (id) {
		case 1:
			name = R.string.warrior;
			break;
		case 2:
			name = R.string.paladin;
			break;
		case 3:
			name = R.string.hunter;
			break;
		case 4:
			name = R.string.rogue;
			break;
		case 5:
			name = R.string.priest;
			break;
		case 6:
			name = R.string.death_knight;
			break;
		case 7:
			name = R.string.shaman;
			break;
		case 8:
			name = R.string.mage;
			break;
		case 9:
			name = R.string.warlock;
			break;
		case 10:
			name = R.string.druid;
			break;
		case 11:
			name = R.string.monk;
			break;
		}

		return name;
	}

	/**
	 * This uses the same ids as getNameById to pick the small drawable. An unknown id gives 0.
	 */
	public static int getIconById(int id) {
		int icon = 0;
		// Every case needs its break. Without one, the id would fall into the next case, so id 1
		// would return paladin_small instead of warrior_small.
		switch (id) {
		case 1:
			icon = R.drawable.warrior_small;
			break;
		case 2:
			icon = R.drawable.paladin_small;
			break;
		case 3:
			icon = R.drawable.hunter_small;
			break;
		case 4:
			icon = R.drawable.rogue_small;
			break;
		case 5:
			icon = R.drawable.priest_small;
			break;
		case 6:
			icon = R.drawable.death_knight_small;
			break;
		case 7:
			icon = R.drawable.shaman_small;
			break;
		case 8:
			icon = R.drawable.mage_small;
			break;
		case 9:
			icon = R.drawable.warlock_small;
			break;
		case 10:
			icon = R.drawable.druid_small;
			break;
		case 11:
			icon = R.drawable.monk_small;
			break;
		}

		return icon;
	}
}
