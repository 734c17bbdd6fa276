/*
 * Builds a race detail screen from a Race object passed in the launching Intent, and opens popup
 * dialogs on demand. onCreate reads the Race and its class id array from the extras and fills the
 * static part of the screen. It then wires the buttons for an info dialog, a StoryActivity launch,
 * a traits dialog and an available-classes dialog. Each dialog is rebuilt from an inflated layout
 * on every click and filled from the same Race. A race whose id is 13 gets a different group
 * display, no info or story buttons, its own traits layout and its own classes background.
 * Resource ids of 0 in the Race are skipped, leaving the layout's own content in place.
 */
package ning.wow.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RaceActivity extends Activity {

	/**
	 * Set once in onCreate and read by every click listener, so it must be non-null before any
	 * button can be pressed.
	 */
	Race race;

	private Button race_info_button;

	private Button race_story_Button;

	private Button race_traits_button;

	private Button race_classes_button;

	/**
	 * Each dialog field holds only the dialog from the latest click of its button, because every
	 * click creates a new Dialog and overwrites the field; onDestroy reads these three fields.
	 */
	private Dialog raceInfoDialog;
	
	private Dialog traitsDialog;
	
	private Dialog classesDialog;


	/**
	 * These views are null until the info dialog is first opened, and afterwards they point into
	 * the most recently opened info dialog.
	 */
	ImageView raceHomeBox;
	ImageView raceStartLocationBox;
	ImageView raceLeaderBox;
	ImageView raceMountBox;
	

	
	/**
	 * Like the image fields above, these are assigned only inside the info button's click handler.
	 */
	TextView raceStartLocation;
	TextView raceStartLocationIntro;
	TextView raceHome;
	TextView raceHomeIntro;
	TextView raceMount;
	TextView raceMountIntro;
	TextView raceLeader;
	TextView raceLeaderIntro;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.race);

		// The launching Intent must carry a Race under "RaceParcelable"; if it is missing, race is
		// null and the next line throws a NullPointerException.
		race = (Race) getIntent().getParcelableExtra("RaceParcelable");

		// The class id array travels as its own extra and is stored on the Race, where the classes
		// dialog later indexes it.
		race.setProfession(getIntent().getIntArrayExtra("profession"));
		
		ImageView raceBg = (ImageView) findViewById(R.id.race_bg);
		TextView raceName = (TextView) findViewById(R.id.race_name);
		TextView raceGroup = (TextView) findViewById(R.id.race_group);
		ImageView raceGroupIcon = (ImageView) findViewById(R.id.race_group_icon);
		TextView raceGroup2 = (TextView) findViewById(R.id.race_group2);
		TextView raceGroup3 = (TextView) findViewById(R.id.race_group3);
		ImageView raceGroup3Icon = (ImageView) findViewById(R.id.race_group3_icon);
		TextView raceIntro = (TextView) findViewById(R.id.race_intro);
		TextView raceLore1 = (TextView) findViewById(R.id.race_lore1);
		TextView raceLore2 = (TextView) findViewById(R.id.race_lore2);
		ImageView raceLoreBox = (ImageView) findViewById(R.id.race_lore_box);

		// A value of 0 marks an unset resource here and in every similar check below; setting it
		// would fail resource lookup, so the view keeps its layout default instead.
		if (race.getBg() != 0) {
			raceBg.setImageResource(race.getBg());
		}

		if (race.getName() != 0) {
			raceName.setText(race.getName());
		}
		// Id 13 always shows the alliance label together with the extra group2/group3 views. Other
		// ids choose by getGroup(): 0 gives alliance, any other value gives horde, and the extra
		// views are hidden. For example, getGroup() of 1 shows the horde label and icon in the
		// second colour.
		if(race.getId() == 13){
			raceGroup.setText(R.string.alliance);
			raceGroup.setTextColor(0xff247faa);
			raceGroupIcon.setImageResource(R.drawable.alliance);
			raceGroup2.setVisibility(View.VISIBLE);
			raceGroup3.setVisibility(View.VISIBLE);
			raceGroup3Icon.setVisibility(View.VISIBLE);
		}else{
			if (race.getGroup() == 0) {
				raceGroup.setText(R.string.alliance);
				raceGroup.setTextColor(0xff247faa);
				raceGroupIcon.setImageResource(R.drawable.alliance);
				raceGroup2.setVisibility(View.INVISIBLE);
				raceGroup3.setVisibility(View.INVISIBLE);
				raceGroup3Icon.setVisibility(View.INVISIBLE);
			} else {
				raceGroup.setText(R.string.horde);
				raceGroup.setTextColor(0xffb30000);
				raceGroupIcon.setImageResource(R.drawable.horde);
				raceGroup2.setVisibility(View.INVISIBLE);
				raceGroup3.setVisibility(View.INVISIBLE);
				raceGroup3Icon.setVisibility(View.INVISIBLE);
			}
		}

		if (race.getIntro() != 0) {
			raceIntro.setText(race.getIntro());
		}

		if (race.getLore1() != 0) {
			raceLore1.setText(race.getLore1());
		}

		if (race.getLore2() != 0) {
			raceLore2.setText(race.getLore2());
		}

		if (race.getLore_box() != 0) {
			raceLoreBox.setImageResource(race.getLore_box());
		}
		race_info_button = (Button) findViewById(R.id.race_info);
		race_story_Button = (Button) findViewById(R.id.race_story);
		// For id 13 both buttons are hidden and no listeners are attached, so everything up to the
		// closing brace of this else branch is skipped.
		if(race.getId() == 13){
			race_info_button.setVisibility(View.INVISIBLE);
			race_story_Button.setVisibility(View.INVISIBLE);
		}else{
		
		race_info_button.setVisibility(View.VISIBLE);
		race_info_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LinearLayout layout = (LinearLayout) LayoutInflater.from(
						RaceActivity.this).inflate(R.layout.race_data, null);
				// A fresh dialog is created on each click, so data from an earlier opening never
				// carries over; the field is replaced each time.
				raceInfoDialog = new Dialog(RaceActivity.this, R.style.pupdialog);

				raceInfoDialog.setContentView(layout);
				raceInfoDialog.setCanceledOnTouchOutside(true);
				raceInfoDialog.show();
				
				// The lookups go through the dialog rather than the activity, because these views
				// live only in the inflated race_data layout.
				raceStartLocationBox = (ImageView) raceInfoDialog.findViewById(R.id.race_start_location_box);
				ImageView  raceStartLocationIcon = (ImageView) raceInfoDialog.findViewById(R.id.race_start_location_icon);
				raceHomeBox =(ImageView) raceInfoDialog.findViewById(R.id.race_home_box);
				ImageView raceHomeIcon = (ImageView) raceInfoDialog.findViewById(R.id.race_home_icon);
				raceMountBox = (ImageView) raceInfoDialog.findViewById(R.id.race_mount_box);
				ImageView raceMountIcon = (ImageView) raceInfoDialog.findViewById(R.id.race_mount_icon);
				raceLeaderBox = (ImageView) raceInfoDialog.findViewById(R.id.race_leader_box);
				ImageView raceLeaderIcon = (ImageView) raceInfoDialog.findViewById(R.id.race_leader_icon);
				
				TextView raceDataTitle = (TextView) raceInfoDialog.findViewById(R.id.race_data_title);
				
				raceStartLocation = (TextView) raceInfoDialog.findViewById(R.id.race_start_location);
				raceStartLocationIntro = (TextView) raceInfoDialog.findViewById(R.id.race_start_location_intro);
				raceHome = (TextView) raceInfoDialog.findViewById(R.id.race_home);
				raceHomeIntro = (TextView) raceInfoDialog.findViewById(R.id.race_home_intro);
				raceMount = (TextView) raceInfoDialog.findViewById(R.id.race_mount);
				raceMountIntro = (TextView) raceInfoDialog.findViewById(R.id.race_mount_intro);
				raceLeader = (TextView) raceInfoDialog.findViewById(R.id.race_leader);
				raceLeaderIntro = (TextView) raceInfoDialog.findViewById(R.id.race_leader_intro);
				
				Resources res = getResources();

				// The two strings are joined with no separator, so any spacing must come from the
				// resources themselves. getName() is used here without a 0 check, so it must hold
				// a valid string id.
				String str = res.getString(race.getName()) + res.getString(R.string.data_title);
				
				
				raceDataTitle.setText(str);
				
				if(race.getStart_location_box() != 0){
					raceStartLocationBox.setImageResource(race.getStart_location_box());
				}
				
				if(race.getHome_box() != 0){
					raceHomeBox.setImageResource(race.getHome_box());
				}
				
				if(race.getMount_box() != 0){
					raceMountBox.setImageResource(race.getMount_box());
				}

				if(race.getLeader_box() != 0){
					raceLeaderBox.setImageResource(race.getLeader_box());
				}
				
				// The label text and its icon are set only when the value exists. The intro below
				// is checked separately, so an intro can appear even when there is no label.
				if(race.getStart_location() != 0){

					str = res.getString(R.string.start_location) + res.getString(race.getStart_location());
					
					raceStartLocation.setText(str);					
					
					raceStartLocationIcon.setImageResource(R.drawable.start_location_icon);

				}
				
				if(race.getStart_location_intro() != 0){
					raceStartLocationIntro.setText(race.getStart_location_intro());
				}
				
				// The same prefix-plus-value pattern is used for home, mount and leader, each with
				// its own fixed icon.
				if(race.getHome() != 0){
					
					str = res.getString(R.string.home) + res.getString(race.getHome());
					
					raceHome.setText(str);
					
					raceHomeIcon.setImageResource(R.drawable.home_icon);
				}
				
				if(race.getHome_intro() != 0){
					raceHomeIntro.setText(race.getHome_intro());
				}
				
				if(race.getMount() != 0){
					str = res.getString(R.string.mount) + res.getString(race.getMount());
					raceMount.setText(str);
					
					raceMountIcon.setImageResource(R.drawable.mount_icon);
				}
				
				if(race.getMount_intro() != 0){
					raceMountIntro.setText(race.getMount_intro());
				}

				if(race.getLeader() != 0){
					str = res.getString(R.string.leader) + res.getString(race.getLeader());
					raceLeader.setText(str);
					
					raceLeaderIcon.setImageResource(R.drawable.leader_icon);
				}
				
				if(race.getLeader_intro() != 0){
					raceLeaderIntro.setText(race.getLeader_intro());
				}
				
			}

		});


		race_story_Button.setVisibility(View.VISIBLE);
		race_story_Button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The race id is passed under the key "id" so that the story screen can be opened
				// for this race.
				Intent in = new Intent();
				in.putExtra("id", race.getId());
				in.setClass(RaceActivity.this, StoryActivity.class);
				startActivity(in);
			}

		});}

		// The traits button is wired for every race, including id 13, unlike the info and story
		// buttons.
		race_traits_button = (Button) findViewById(R.id.race_traits);
		race_traits_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater inflater = LayoutInflater.from(RaceActivity.this);
				// Id 13 uses a layout with five trait points and its own view ids, so the two
				// branches cannot share their lookups even though the fill logic matches.
				if(race.getId() == 13){
					LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.pandaren_traits, null);
					traitsDialog = new Dialog(RaceActivity.this, R.style.pupdialog);
					traitsDialog.setContentView(layout);
					traitsDialog.setCanceledOnTouchOutside(true);
					traitsDialog.show();

					ImageView racePointBox = (ImageView) traitsDialog.findViewById(R.id.pandaren_point_box);
					TextView racialTraitsTitle = (TextView) traitsDialog.findViewById(R.id.pandaren_traits_title);
					TextView racePoint1 = (TextView) traitsDialog.findViewById(R.id.pandaren_point1);
					TextView racePoint2 =(TextView) traitsDialog.findViewById(R.id.pandaren_point2);
					TextView racePoint3 = (TextView) traitsDialog.findViewById(R.id.pandaren_point3);
					TextView racePoint4 = (TextView) traitsDialog.findViewById(R.id.pandaren_point4);
					TextView racePoint5 = (TextView) traitsDialog.findViewById(R.id.pandaren_point5);
					TextView racePoint1Intro = (TextView) traitsDialog.findViewById(R.id.pandaren_point1_intro);
					TextView racePoint2Intro = (TextView) traitsDialog.findViewById(R.id.pandaren_point2_intro);
					TextView racePoint3Intro = (TextView) traitsDialog.findViewById(R.id.pandaren_point3_intro);
					TextView racePoint4Intro = (TextView) traitsDialog.findViewById(R.id.pandaren_point4_intro);
					TextView racePoint5Intro = (TextView) traitsDialog.findViewById(R.id.pandaren_point5_intro);
					Resources res = getResources();

					String str = res.getString(race.getName()) + res.getString(R.string.racial_traits);
					
					racialTraitsTitle.setText(str);
					
					// setFakeBoldText draws a simulated bold on the view's paint, which makes the
					// title bold without a bold typeface.
					racialTraitsTitle.getPaint().setFakeBoldText(true);

					if(race.getPoint_box() != 0){
						racePointBox.setImageResource(race.getPoint_box());
					}
					// Bold is applied only together with text, so a point with id 0 keeps the
					// layout's styling.
					if(race.getPoint1() != 0){
						racePoint1.setText(race.getPoint1());
						racePoint1.getPaint().setFakeBoldText(true);
					}
					
					if(race.getPoint2() != 0){
						racePoint2.setText(race.getPoint2());
						racePoint2.getPaint().setFakeBoldText(true);
					}
					
					if(race.getPoint3() != 0){
						racePoint3.setText(race.getPoint3());
						racePoint3.getPaint().setFakeBoldText(true);
					}
					if(race.getPoint4() != 0){
						racePoint4.setText(race.getPoint4());
						racePoint4.getPaint().setFakeBoldText(true);
					}
					if(race.getPoint5() != 0){
						racePoint5.setText(race.getPoint5());
						racePoint5.getPaint().setFakeBoldText(true);
					}
				
					
					// The intros are filled independently of their point titles, so each intro is
					// shown if set even when its title is absent.
					if(race.getPoint1_intro() != 0){
						racePoint1Intro.setText(race.getPoint1_intro());
					}
					if(race.getPoint2_intro() != 0){
						racePoint2Intro.setText(race.getPoint2_intro());
					}
					if(race.getPoint3_intro() != 0){
						racePoint3Intro.setText(race.getPoint3_intro());
					}
					if(race.getPoint4_intro() != 0){
						racePoint4Intro.setText(race.getPoint4_intro());
					}
					if(race.getPoint5_intro() != 0){
						racePoint5Intro.setText(race.getPoint5_intro());
					}	
				}else{

				// For all other ids, only four points are filled; the Race's point5 values are
				// never read in this branch.
				LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.racial_traits, null);
				traitsDialog = new Dialog(RaceActivity.this, R.style.pupdialog);
				traitsDialog.setContentView(layout);
				traitsDialog.setCanceledOnTouchOutside(true);
				traitsDialog.show();

				ImageView racePointBox = (ImageView) traitsDialog.findViewById(R.id.race_point_box);
				TextView racialTraitsTitle = (TextView) traitsDialog.findViewById(R.id.racial_traits_title);
				TextView racePoint1 = (TextView) traitsDialog.findViewById(R.id.race_point1);
				TextView racePoint2 =(TextView) traitsDialog.findViewById(R.id.race_point2);
				TextView racePoint3 = (TextView) traitsDialog.findViewById(R.id.race_point3);
				TextView racePoint4 = (TextView) traitsDialog.findViewById(R.id.race_point4);
				TextView racePoint1Intro = (TextView) traitsDialog.findViewById(R.id.race_point1_intro);
				TextView racePoint2Intro = (TextView) traitsDialog.findViewById(R.id.race_point2_intro);
				TextView racePoint3Intro = (TextView) traitsDialog.findViewById(R.id.race_point3_intro);
				TextView racePoint4Intro = (TextView) traitsDialog.findViewById(R.id.race_point4_intro);
				Resources res = getResources();

				String str = res.getString(race.getName()) + res.getString(R.string.racial_traits);
				
				racialTraitsTitle.setText(str);
				
				racialTraitsTitle.getPaint().setFakeBoldText(true);

				// The four points and their intros are filled with the same skip-on-0 rule as in
				// the branch above.
				if(race.getPoint_box() != 0){
					racePointBox.setImageResource(race.getPoint_box());
				}
				if(race.getPoint1() != 0){
					racePoint1.setText(race.getPoint1());
					racePoint1.getPaint().setFakeBoldText(true);
				}
				
				if(race.getPoint2() != 0){
					racePoint2.setText(race.getPoint2());
					racePoint2.getPaint().setFakeBoldText(true);
				}
				
				if(race.getPoint3() != 0){
					racePoint3.setText(race.getPoint3());
					racePoint3.getPaint().setFakeBoldText(true);
				}
				if(race.getPoint4() != 0){
					racePoint4.setText(race.getPoint4());
					racePoint4.getPaint().setFakeBoldText(true);
				}
			
				
				if(race.getPoint1_intro() != 0){
					racePoint1Intro.setText(race.getPoint1_intro());
				}
				if(race.getPoint2_intro() != 0){
					racePoint2Intro.setText(race.getPoint2_intro());
				}
				if(race.getPoint3_intro() != 0){
					racePoint3Intro.setText(race.getPoint3_intro());
				}
				if(race.getPoint4_intro() != 0){
					racePoint4Intro.setText(race.getPoint4_intro());
				}
			
				}
			}

		});

		// The classes dialog lists the class ids from the array stored in onCreate, with up to ten
		// icon and name slots.
		race_classes_button = (Button) findViewById(R.id.race_classes);
		race_classes_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater inflater = LayoutInflater.from(RaceActivity.this);
				LinearLayout layout = (LinearLayout) inflater.inflate(
						R.layout.available_classes, null);
				classesDialog = new Dialog(RaceActivity.this, R.style.pupdialog);
				classesDialog.setContentView(layout);
				classesDialog.setCanceledOnTouchOutside(true);
				classesDialog.show();

				// The background depends only on whether the id is 13; every other id gets
				// available_box.
				if(race.getId() == 13) {
					layout.setBackgroundResource(R.drawable.pandaren_traits_bg);
				}else{
					layout.setBackgroundResource(R.drawable.available_box);
				}

				TextView availableText = (TextView) classesDialog
						.findViewById(R.id.available_text);
				Resources res = getResources();
				
				// Three strings are joined with no separators: a prefix, the race name and a
				// suffix, so the race name must be a valid string id.
				String str = res.getString(R.string.available_text1) + res.getString(race.getName()) + res.getString(R.string.available_text2);
				
				availableText.setText(str);

				ImageView class1Icon = (ImageView) classesDialog
						.findViewById(R.id.class1_icon);
				ImageView class2Icon = (ImageView) classesDialog
						.findViewById(R.id.class2_icon);
				ImageView class3Icon = (ImageView) classesDialog
						.findViewById(R.id.class3_icon);
				ImageView class4Icon = (ImageView) classesDialog
						.findViewById(R.id.class4_icon);
				ImageView class5Icon = (ImageView) classesDialog
						.findViewById(R.id.class5_icon);
				ImageView class6Icon = (ImageView) classesDialog
						.findViewById(R.id.class6_icon);
				ImageView class7Icon = (ImageView) classesDialog
						.findViewById(R.id.class7_icon);
				ImageView class8Icon = (ImageView) classesDialog
						.findViewById(R.id.class8_icon);
				ImageView class9Icon = (ImageView) classesDialog
						.findViewById(R.id.class9_icon);
				ImageView class10Icon = (ImageView) classesDialog
						.findViewById(R.id.class10_icon);

				TextView class1Name = (TextView) classesDialog
						.findViewById(R.id.class1_name);
				TextView class2Name = (TextView) classesDialog
						.findViewById(R.id.class2_name);
				TextView class3Name = (TextView) classesDialog
						.findViewById(R.id.class3_name);
				TextView class4Name = (TextView) classesDialog
						.findViewById(R.id.class4_name);
				TextView class5Name = (TextView) classesDialog
						.findViewById(R.id.class5_name);
				TextView class6Name = (TextView) classesDialog
						.findViewById(R.id.class6_name);
				TextView class7Name = (TextView) classesDialog
						.findViewById(R.id.class7_name);
				TextView class8Name = (TextView) classesDialog
						.findViewById(R.id.class8_name);
				TextView class9Name = (TextView) classesDialog
						.findViewById(R.id.class9_name);
				TextView class10Name = (TextView) classesDialog
						.findViewById(R.id.class10_name);

				// The first six slots are indexed without a length check, so the profession array
				// must hold at least six entries. A shorter array throws
				// ArrayIndexOutOfBoundsException here, and a null array throws a
				// NullPointerException.
				class1Icon.setImageResource(Profession.getIconById(race
						.getProfession()[0]));
				class2Icon.setImageResource(Profession.getIconById(race
						.getProfession()[1]));
				class3Icon.setImageResource(Profession.getIconById(race
						.getProfession()[2]));
				class4Icon.setImageResource(Profession.getIconById(race
						.getProfession()[3]));
				class5Icon.setImageResource(Profession.getIconById(race
						.getProfession()[4]));
				class6Icon.setImageResource(Profession.getIconById(race
						.getProfession()[5]));
				// Slots 7 to 10 are filled only when the array is long enough. For example, with a
				// length of 8, slots 7 and 8 get icons, while slots 9 and 10 keep whatever the
				// layout defines.
				if (race.getProfession().length >= 7) {
					class7Icon.setImageResource(Profession.getIconById(race
							.getProfession()[6]));
				}
				if (race.getProfession().length >= 8) {
					class8Icon.setImageResource(Profession.getIconById(race
							.getProfession()[7]));
				}

				if (race.getProfession().length >= 9) {
					class9Icon.setImageResource(Profession.getIconById(race
							.getProfession()[8]));
				}
				if (race.getProfession().length >= 10) {
					class10Icon.setImageResource(Profession.getIconById(race
							.getProfession()[9]));
				}

				// Names follow the same rule as the icons: six unconditional entries, then
				// length-guarded slots 7 to 10.
				class1Name.setText(Profession.getNameById(race.getProfession()[0]));
				class2Name.setText(Profession.getNameById(race.getProfession()[1]));
				class3Name.setText(Profession.getNameById(race.getProfession()[2]));
				class4Name.setText(Profession.getNameById(race.getProfession()[3]));
				class5Name.setText(Profession.getNameById(race.getProfession()[4]));
				class6Name.setText(Profession.getNameById(race.getProfession()[5]));
				if (race.getProfession().length >= 7) {
					class7Name.setText(Profession.getNameById(race
							.getProfession()[6]));
				}
				if (race.getProfession().length >= 8) {
					class8Name.setText(Profession.getNameById(race
							.getProfession()[7]));
				}

				if (race.getProfession().length >= 9) {
					class9Name.setText(Profession.getNameById(race
							.getProfession()[8]));
				}
				if (race.getProfession().length >= 10) {
					class10Name.setText(Profession.getNameById(race
							.getProfession()[9]));
				}

			}

		});
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing when the activity goes would leak its window.
		for (Dialog dialog : new Dialog[] { raceInfoDialog, traitsDialog, classesDialog }) {
			// A field is null when its button was never clicked, and a dialog already closed by
			// touching outside needs no dismissal.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
		// The superclass call comes last, after the activity has dismissed its own dialogs.
		super.onDestroy();
	}
}
