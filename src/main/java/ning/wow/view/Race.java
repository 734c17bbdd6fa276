/*
 * Race values are either filled in through the long constructor and setters, or rebuilt by CREATOR
 * from a Parcel that writeToParcel produced, which lets Android carry them inside an Intent or
 * Bundle. No getter or setter checks or converts anything, so what goes in comes back unchanged,
 * including the profession array reference. The two static lookups stand apart from the instance
 * fields: they map a numeric race id from 1 to 13 to a string resource or a small drawable
 * resource, and return 0 for any other id.
 */
package ning.wow.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a race's data as plain ints plus a profession array. The ints, then the array, go through
 * a Parcel, and writeToParcel and Race(Parcel) must use the same fixed order.
 */
public class Race implements Parcelable {
	/**
	 * The declaration order here is not the wire order: home is declared right after group, but
	 * the full constructor takes it, and the Parcel carries it, after start_location_box. When
	 * adding a field, follow writeToParcel and Race(Parcel), not this list.
	 */
	private int id;
	private int name;
	private int icon_small;
	private int icon_big;
	private int group;
	private int home;
	private int bg;
	private int intro;
	private int lore1;
	private int lore2;
	private int lore_box;
	private int start_location;
	private int start_location_intro;
	private int start_location_box;
	private int home_intro;
	private int home_box;
	private int mount;
	private int mount_intro;
	private int mount_box;
	private int leader;
	private int leader_intro;
	private int leader_box;
	private int point1;
	private int point2;
	private int point3;
	private int point4;
	private int point5;
	private int point1_intro;
	private int point2_intro;
	private int point3_intro;
	private int point4_intro;
	private int point5_intro;
	private int point_box;
	/**
	 * This is the only reference field, and it may be null or of any length because nothing here
	 * checks it.
	 */
	private int[] profession;

	/**
	 * Every int stays 0 and profession stays null until a setter is called; assigning 0 to home
	 * gives it the same value it would have by default.
	 */
	public Race() {
		this.home = 0;
	}

	/**
	 * Arguments are stored exactly as given, with no checks, and the profession array is kept by
	 * reference, so later changes to the caller's array show through getProfession.
	 */
	public Race(int id, int name, int icon_small, int icon_big, int group,
			int bg, int intro, int lore1, int lore2, int lore_box,
			int start_location, int start_location_intro,
			int start_location_box, int home, int home_intro, int home_box,
			int mount, int mount_intro, int mount_box, int leader,
			int leader_intro, int leader_box, int point1, int point2,
			int point3, int point4, int point5, int point1_intro,
			int point2_intro, int point3_intro, int point4_intro,
			int point5_intro, int point_box, int[] profession) {

		this.id = id;
		this.name = name;
		this.icon_small = icon_small;
		this.icon_big = icon_big;
		this.group = group;
		this.bg = bg;
		this.intro = intro;
		this.lore1 = lore1;
		this.lore2 = lore2;
		this.lore_box = lore_box;
		this.start_location = start_location;
		this.start_location_intro = start_location_intro;
		this.start_location_box = start_location_box;
		this.home = home;
		this.home_intro = home_intro;
		this.home_box = home_box;
		this.mount = mount;
		this.mount_intro = mount_intro;
		this.mount_box = mount_box;
		this.leader = leader;
		this.leader_intro = leader_intro;
		this.leader_box = leader_box;
		this.point1 = point1;
		this.point2 = point2;
		this.point3 = point3;
		this.point4 = point4;
		this.point5 = point5;
		this.point1_intro = point1_intro;
		this.point2_intro = point2_intro;
		this.point3_intro = point3_intro;
		this.point4_intro = point4_intro;
		this.point5_intro = point5_intro;
		this.point_box = point_box;
		this.profession = profession;
	}
	
	/**
	 * This reads the 33 ints and then profession in exactly the order writeToParcel writes them.
	 * Adding, removing or reordering a field on one side only shifts every later value.
	 */
	private Race(Parcel in) {
		id = in.readInt();
		name = in.readInt();
		icon_small = in.readInt();
		icon_big = in.readInt();
		group = in.readInt();
		bg = in.readInt();
		intro = in.readInt();
		lore1 = in.readInt();
		lore2 = in.readInt();
		lore_box = in.readInt();
		start_location = in.readInt();
		start_location_intro = in.readInt();
		start_location_box = in.readInt();
		home = in.readInt();
		home_intro = in.readInt();
		home_box = in.readInt();
		mount = in.readInt();
		mount_intro = in.readInt();
		mount_box = in.readInt();
		leader = in.readInt();
		leader_intro = in.readInt();
		leader_box = in.readInt();
		point1 = in.readInt();
		point2 = in.readInt();
		point3 = in.readInt();
		point4 = in.readInt();
		point5 = in.readInt();
		point1_intro = in.readInt();
		point2_intro = in.readInt();
		point3_intro = in.readInt();
		point4_intro = in.readInt();
		point5_intro = in.readInt();
		point_box = in.readInt();
		// createIntArray first reads the length that writeIntArray wrote. A null array was written
		// as length -1 and comes back as null, and an empty array comes back empty.
		profession = in.createIntArray();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getName() {
		return name;
	}

	public void setName(int name) {
		this.name = name;
	}

	public int getIcon_small() {
		return icon_small;
	}

	public void setIcon_small(int icon_small) {
		this.icon_small = icon_small;
	}

	public int getIcon_big() {
		return icon_big;
	}

	public void setIcon_big(int icon_big) {
		this.icon_big = icon_big;
	}

	public int getGroup() {
		return group;
	}

	public void setGroup(int group) {
		this.group = group;
	}

	public int getBg() {
		return bg;
	}

	public void setBg(int bg) {
		this.bg = bg;
	}

	public int getIntro() {
		return intro;
	}

	public void setIntro(int intro) {
		this.intro = intro;
	}

	public int getLore1() {
		return lore1;
	}

	public void setLore1(int lore1) {
		this.lore1 = lore1;
	}

	public int getLore2() {
		return lore2;
	}

	public void setLore2(int lore2) {
		this.lore2 = lore2;
	}

	public int getLore_box() {
		return lore_box;
	}

	public void setLore_box(int lore_box) {
		this.lore_box = lore_box;
	}

	public int getStart_location() {
		return start_location;
	}

	public void setStart_location(int start_location) {
		this.start_location = start_location;
	}

	public int getStart_location_intro() {
		return start_location_intro;
	}

	public void setStart_location_intro(int start_location_intro) {
		this.start_location_intro = start_location_intro;
	}

	public int getStart_location_box() {
		return start_location_box;
	}

	public void setStart_location_box(int start_location_box) {
		this.start_location_box = start_location_box;
	}

	public int getHome() {
		return home;
	}

	public void setHome(int home) {
		this.home = home;
	}

	public int getHome_intro() {
		return home_intro;
	}

	public void setHome_intro(int home_intro) {
		this.home_intro = home_intro;
	}

	public int getHome_box() {
		return home_box;
	}

	public void setHome_box(int home_box) {
		this.home_box = home_box;
	}

	public int getMount() {
		return mount;
	}

	public void setMount(int mount) {
		this.mount = mount;
	}

	public int getMount_intro() {
		return mount_intro;
	}

	public void setMount_intro(int mount_intro) {
		this.mount_intro = mount_intro;
	}

	public int getMount_box() {
		return mount_box;
	}

	public void setMount_box(int mount_box) {
		this.mount_box = mount_box;
	}

	public int getLeader() {
		return leader;
	}

	public void setLeader(int leader) {
		this.leader = leader;
	}

	public int getLeader_intro() {
		return leader_intro;
	}

	public void setLeader_intro(int leader_intro) {
		this.leader_intro = leader_intro;
	}

	public int getLeader_box() {
		return leader_box;
	}

	public void setLeader_box(int leader_box) {
		this.leader_box = leader_box;
	}

	public int getPoint1() {
		return point1;
	}

	public void setPoint1(int point1) {
		this.point1 = point1;
	}

	public int getPoint2() {
		return point2;
	}

	public void setPoint2(int point2) {
		this.point2 = point2;
	}

	public int getPoint3() {
		return point3;
	}

	public void setPoint3(int point3) {
		this.point3 = point3;
	}

	public int getPoint4() {
		return point4;
	}

	public void setPoint4(int point4) {
		this.point4 = point4;
	}

	public int getPoint5() {
		return point5;
	}

	public void setPoint5(int point5) {
		this.point5 = point5;
	}

	public int getPoint1_intro() {
		return point1_intro;
	}

	public void setPoint1_intro(int point1_intro) {
		this.point1_intro = point1_intro;
	}

	public int getPoint2_intro() {
		return point2_intro;
	}

	public void setPoint2_intro(int point2_intro) {
		this.point2_intro = point2_intro;
	}

	public int getPoint3_intro() {
		return point3_intro;
	}

	public void setPoint3_intro(int point3_intro) {
		this.point3_intro = point3_intro;
	}

	public int getPoint4_intro() {
		return point4_intro;
	}

	public void setPoint4_intro(int point4_intro) {
		this.point4_intro = point4_intro;
	}

	public int getPoint5_intro() {
		return point5_intro;
	}

	public void setPoint5_intro(int point5_intro) {
		this.point5_intro = point5_intro;
	}

	public int getPoint_box() {
		return point_box;
	}

	public void setPoint_box(int point_box) {
		this.point_box = point_box;
	}

	/**
	 * This returns the stored array, not a copy. It is null after the no-arg constructor.
	 */
	public int[] getProfession() {
		return profession;
	}

	public void setProfession(int[] profession) {
		// Like the constructor, this keeps the caller's array rather than copying it.
		this.profession = profession;
	}

	@Override
	public int describeContents() {
		// 0 means the flattened form holds no file descriptors, which holds because only ints are
		// written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each field is written with writeInt at four bytes apiece, so the 33 ints take 132 bytes
		// before the array's length and elements.
		dest.writeInt(id);
		dest.writeInt(name);
		dest.writeInt(icon_small);
		dest.writeInt(icon_big);
		dest.writeInt(group);
		dest.writeInt(bg);
		dest.writeInt(intro);
		dest.writeInt(lore1);
		dest.writeInt(lore2);
		dest.writeInt(lore_box);
		dest.writeInt(start_location);
		dest.writeInt(start_location_intro);
		dest.writeInt(start_location_box);
		dest.writeInt(home);
		dest.writeInt(home_intro);
		dest.writeInt(home_box);
		dest.writeInt(mount);
		dest.writeInt(mount_intro);
		dest.writeInt(mount_box);
		dest.writeInt(leader);
		dest.writeInt(leader_intro);
		dest.writeInt(leader_box);
		dest.writeInt(point1);
		dest.writeInt(point2);
		dest.writeInt(point3);
		dest.writeInt(point4);
		dest.writeInt(point5);
		dest.writeInt(point1_intro);
		dest.writeInt(point2_intro);
		dest.writeInt(point3_intro);
		dest.writeInt(point4_intro);
		dest.writeInt(point5_intro);
		dest.writeInt(point_box);
		// The array goes last, as its length followed by its elements, so the reader knows how
		// many ints to take.
		dest.writeIntArray(profession);
	}

	/**
	 * Android's unmarshalling looks up a public static field named CREATOR to rebuild a Race, so
	 * the field must keep this name and these modifiers.
	 */
	public static final Parcelable.Creator<Race> CREATOR = new Parcelable.Creator<Race>() {
		@Override
		public Race createFromParcel(Parcel source) {
			// This is the only caller of the private Parcel constructor.
			return new Race(source);
		}

		@Override
		public Race[] newArray(int size) {
			// Returns an array of the requested size with every slot null.
			return new Race[size];
		}
	};

	/**
	 * The switch has no default branch, so name keeps its initial 0 for any id outside 1 to 13.
	 * For example, getNameById(8) returns R.string.blood_elf, while getNameById(14) or
	 * getNameById(0) returns 0, which does not name any resource.
	 */
	public static int getNameById(int id) {
		int name = 0;
		switch (id) {
		case 1:
			name = R.string.worgen;
			break;
		case 2:
			name = R.string.draenei;
			break;
		case 3:
			name = R.string.dwarf;
			break;
		case 4:
			name = R.string.gnome;
			break;
		case 5:
			name = R.string.human;
			break;
		case 6:
			name = R.string.night_elf;
			break;
		case 7:
			name = R.string.goblin;
			break;
		case 8:
			name = R.string.blood_elf;
			break;
		case 9:
			name = R.string.orc;
			break;
		case 10:
			name = R.string.tauren;
			break;
		case 11:
			name = R.string.troll;
			break;
		case 12:
			name = R.string.forsaken;
			break;
		case 13:
			name = R.string.pandaren;
			break;
		}

		return name;
	}

	/**
	 * This uses the same id numbering as getNameById, so a race added to one switch needs the same
	 * case in the other. Unknown ids again give 0, and id 13, for instance, maps to
	 * R.drawable.pandaren_small.
	 */
	public static int getIconById(int id) {
		int icon = 0;
		switch (id) {
		case 1:
			icon = R.drawable.worgen_small;
			break;
		case 2:
			icon = R.drawable.draenei_small;
			break;
		case 3:
			icon = R.drawable.dwarf_small;
			break;
		case 4:
			icon = R.drawable.gnome_small;
			break;
		case 5:
			icon = R.drawable.human_small;
			break;
		case 6:
			icon = R.drawable.night_elf_small;
			break;
		case 7:
			icon = R.drawable.goblin_small;
			break;
		case 8:
			icon = R.drawable.blood_elf_small;
			break;
		case 9:
			icon = R.drawable.orc_small;
			break;
		case 10:
			icon = R.drawable.tauren_small;
			break;
		case 11:
			icon = R.drawable.troll_small;
			break;
		case 12:
			icon = R.drawable.forsaken_small;
			break;
		case 13:
			icon = R.drawable.pandaren_small;
			break;
		}

		return icon;
	}
}
