/*
 * Shows one character class screen built from a Profession passed in the launching Intent, then
 * wires four buttons that each open a popup Dialog with more detail on that class. onCreate reads
 * the Profession and its race id array, fills the header views and registers the click listeners.
 * Each listener inflates a fresh layout, builds a new Dialog, shows it and fills its views from
 * the same Profession. Profession id 11 takes its own path: a different data layout, a different
 * race background, and hidden feature and talent buttons. The four Dialog fields keep the latest
 * popup of each kind so that onDestroy can dismiss any that are still showing.
 */
package ning.wow.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * All work happens in onCreate and onDestroy, and no instance state is saved, so a recreated
 * activity rebuilds everything from its Intent again.
 */
public class ProfessionActivity extends Activity {

	private Button dataButton;
	private Button characterButton;
	private Button raceButton;
	private Button talentButton;

	/**
	 * Set once in onCreate and read later by every click listener; if the "professionParcelable"
	 * extra is missing this is null and onCreate throws at the setRaces call.
	 */
	Profession profession;

	/**
	 * Each field holds the last Dialog built by its button and stays null until that button is
	 * first clicked; a new click replaces the reference and leaves the earlier Dialog as it was.
	 */
	private Dialog professionDataDialog;
	private Dialog characterDialog;
	private Dialog raceDialog;
	private Dialog talentDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because requesting a window feature after the content is
		// set throws an AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.profession);

		profession = (Profession) this.getIntent().getParcelableExtra(
				"professionParcelable");
		// The race ids arrive as a separate int array extra and are stored on the Profession here;
		// the race popup later indexes this array directly, so it must hold at least four ids.
		profession.setRaces(this.getIntent().getIntArrayExtra("races"));
		ImageView classBg = (ImageView) this.findViewById(R.id.class_bg);
		TextView className = (TextView) this.findViewById(R.id.class_name);
		TextView classIntro = (TextView) this.findViewById(R.id.class_intro);
		ImageView classLoreBox = (ImageView) this
				.findViewById(R.id.class_lore_box);
		TextView classLore = (TextView) this.findViewById(R.id.class_lore);

		// The Profession getters return resource ids, which go straight to the resource-id
		// overloads of setImageResource and setText.
		classBg.setImageResource(profession.getBg());
		className.setText(profession.getName());
		classIntro.setText(profession.getIntro());
		classLoreBox.setImageResource(profession.getLore_box());
		classLore.setText(profession.getLore());

		dataButton = (Button) this.findViewById(R.id.dataButton);

		dataButton.setOnClickListener(new View.OnClickListener() {
			/**
			 * 职业资料
			 */
			@Override
			public void onClick(View v) {
				
				// The inflater is bound to this activity, so the popup views use its theme and
				// resources; inflating with a null parent leaves the view unattached until the
				// Dialog's setContentView installs it.
				LayoutInflater inflater = LayoutInflater
						.from(ProfessionActivity.this);

				// Id 11 uses the monk_data layout, where only the title, armor and weapon fields
				// are filled; every other id uses class_data with six fields.
				if (profession.getId() == 11) // 如果是武僧
				{
					LinearLayout layout = (LinearLayout) inflater.inflate(
							R.layout.monk_data, null);
					professionDataDialog = new Dialog(ProfessionActivity.this,
							R.style.pupdialog);
					professionDataDialog.setContentView(layout);
					professionDataDialog.setCanceledOnTouchOutside(true);
					// The lookups below go through the Dialog, which searches the content view set
					// just above.
					professionDataDialog.show();

					TextView dataTitle = (TextView) professionDataDialog
							.findViewById(R.id.monk_data_title);
					TextView dataArmor = (TextView) professionDataDialog
							.findViewById(R.id.monk_data_armor);
					TextView dataWeapon = (TextView) professionDataDialog
							.findViewById(R.id.monk_data_weapon);

					Resources res = getResources();

					// Every popup title is built the same way: the class name string followed by a
					// suffix string, here data_title; the other popups differ only in the suffix.
					String str = res.getString(profession.getName())
							+ res.getString(R.string.data_title);
					dataTitle.setText(str);

					// A zero value means there is no text for this field, so the view keeps
					// whatever the layout defines; the guard also avoids setText(0), which would
					// throw Resources.NotFoundException.
					if (profession.getData_armor() != 0) {
						dataArmor.setText(profession.getData_armor());
					}
					if (profession.getData_weapon() != 0) {
						dataWeapon.setText(profession.getData_weapon());
					}

				} else // 其他职业
				{
					LinearLayout layout = (LinearLayout) inflater.inflate(
							R.layout.class_data, null);
					professionDataDialog = new Dialog(ProfessionActivity.this,
							R.style.pupdialog);
					professionDataDialog.setContentView(layout);
					professionDataDialog.setCanceledOnTouchOutside(true);
					professionDataDialog.show();

					TextView dataTitle = (TextView) professionDataDialog
							.findViewById(R.id.class_data_title);
					TextView data = (TextView) professionDataDialog
							.findViewById(R.id.class_data);
					TextView dataType = (TextView) professionDataDialog
							.findViewById(R.id.class_data_type);
					TextView dataBars = (TextView) professionDataDialog
							.findViewById(R.id.class_data_bars);
					TextView dataArmor = (TextView) professionDataDialog
							.findViewById(R.id.class_data_armor);
					TextView dataWeapon = (TextView) professionDataDialog
							.findViewById(R.id.class_data_weapon);

					Resources res = getResources();

					String str = res.getString(profession.getName())
							+ res.getString(R.string.data_title);
					dataTitle.setText(str);
					// The same zero guard is applied to each of the five fields, so a Profession
					// may leave any subset of them empty.
					if (profession.getData() != 0) {
						data.setText(profession.getData());
					}
					if (profession.getData_type() != 0) {
						dataType.setText(profession.getData_type());
					}
					if (profession.getData_bars() != 0) {
						dataBars.setText(profession.getData_bars());
					}
					if (profession.getData_armor() != 0) {
						dataArmor.setText(profession.getData_armor());
					}
					if (profession.getData_weapon() != 0) {
						dataWeapon.setText(profession.getData_weapon());
					}
				}
			}
		});

		characterButton = (Button) this.findViewById(R.id.characterButton);

		// INVISIBLE hides the button but keeps its space, so the other buttons do not shift;
		// because no listener is attached for id 11, characterDialog stays null for that
		// profession.
		if (profession.getId() == 11) {
			characterButton.setVisibility(View.INVISIBLE);
		} else {
			characterButton.setVisibility(View.VISIBLE);
			characterButton.setOnClickListener(new View.OnClickListener() {
				/**
				 * 职业特性
				 */
				@Override
				public void onClick(View v) {
					LayoutInflater inflater = LayoutInflater
							.from(ProfessionActivity.this);
					// A new layout and Dialog are built on every click instead of being reused, so
					// the views always start from the layout's defaults.
					LinearLayout layout = (LinearLayout) inflater.inflate(
							R.layout.class_features, null);
					characterDialog = new Dialog(ProfessionActivity.this,
							R.style.pupdialog);
					characterDialog.setContentView(layout);
					characterDialog.setCanceledOnTouchOutside(true);
					characterDialog.show();

					TextView pointTitle = (TextView) characterDialog
							.findViewById(R.id.class_features_title);
					ImageView pointBox = (ImageView) characterDialog
							.findViewById(R.id.class_point_box);
					TextView point1 = (TextView) characterDialog
							.findViewById(R.id.class_point1);
					TextView point2 = (TextView) characterDialog
							.findViewById(R.id.class_point2);
					TextView point3 = (TextView) characterDialog
							.findViewById(R.id.class_point3);
					TextView point4 = (TextView) characterDialog
							.findViewById(R.id.class_point4);
					TextView point1Intro = (TextView) characterDialog
							.findViewById(R.id.class_point1_intro);
					TextView point2Intro = (TextView) characterDialog
							.findViewById(R.id.class_point2_intro);
					TextView point3Intro = (TextView) characterDialog
							.findViewById(R.id.class_point3_intro);
					TextView point4Intro = (TextView) characterDialog
							.findViewById(R.id.class_point4_intro);

					Resources res = getResources();
					String str = res.getString(profession.getName())
							+ res.getString(R.string.features);
					pointTitle.setText(str);
					// Fake bold draws simulated bold strokes on this TextView's Paint without
					// needing a bold typeface; the views are new on each click, so it is applied
					// again every time.
					pointTitle.getPaint().setFakeBoldText(true);

					// Unlike the data popup, these fields have no zero guard, so every point
					// getter must return a real resource id for any profession that shows this
					// button.
					pointBox.setImageResource(profession.getPoint_box());

					point1.setText(profession.getPoint1());
					point1.getPaint().setFakeBoldText(true);
					point2.setText(profession.getPoint2());
					point2.getPaint().setFakeBoldText(true);
					point3.setText(profession.getPoint3());
					point3.getPaint().setFakeBoldText(true);
					point4.setText(profession.getPoint4());
					point4.getPaint().setFakeBoldText(true);

					point1Intro.setText(profession.getPoint1_intro());
					point2Intro.setText(profession.getPoint2_intro());
					point3Intro.setText(profession.getPoint3_intro());
					point4Intro.setText(profession.getPoint4_intro());
				}
			});
		}

		// Unlike the feature and talent buttons, the race button is shown and wired for every
		// profession, including id 11.
		raceButton = (Button) this.findViewById(R.id.raceButton);
		raceButton.setOnClickListener(new View.OnClickListener() {
			/**
			 * 可选种族
			 */
			@Override
			public void onClick(View v) {
				LayoutInflater inflater = LayoutInflater
						.from(ProfessionActivity.this);
				LinearLayout layout = (LinearLayout) inflater.inflate(
						R.layout.available_races, null);
				raceDialog = new Dialog(ProfessionActivity.this,
						R.style.pupdialog);
				raceDialog.setContentView(layout);
				raceDialog.setCanceledOnTouchOutside(true);
				raceDialog.show();

				// The same available_races layout serves all professions; only its background is
				// chosen by id.
				if (profession.getId() == 11) {
					layout.setBackgroundResource(R.drawable.pandaren_traits_bg);
				} else {
					layout.setBackgroundResource(R.drawable.available_box);
				}

				TextView availableText = (TextView) raceDialog
						.findViewById(R.id.class_avail_title);
				Resources res = getResources();

				String str = res.getString(profession.getName())
						+ res.getString(R.string.class_avail_title);
				availableText.setText(str);

				ImageView race1Icon = (ImageView) raceDialog
						.findViewById(R.id.race1_icon);
				ImageView race2Icon = (ImageView) raceDialog
						.findViewById(R.id.race2_icon);
				ImageView race3Icon = (ImageView) raceDialog
						.findViewById(R.id.race3_icon);
				ImageView race4Icon = (ImageView) raceDialog
						.findViewById(R.id.race4_icon);
				ImageView race5Icon = (ImageView) raceDialog
						.findViewById(R.id.race5_icon);
				ImageView race6Icon = (ImageView) raceDialog
						.findViewById(R.id.race6_icon);
				ImageView race7Icon = (ImageView) raceDialog
						.findViewById(R.id.race7_icon);
				ImageView race8Icon = (ImageView) raceDialog
						.findViewById(R.id.race8_icon);
				ImageView race9Icon = (ImageView) raceDialog
						.findViewById(R.id.race9_icon);
				ImageView race10Icon = (ImageView) raceDialog
						.findViewById(R.id.race10_icon);
				ImageView race11Icon = (ImageView) raceDialog
						.findViewById(R.id.race11_icon);
				ImageView race12Icon = (ImageView) raceDialog
						.findViewById(R.id.race12_icon);

				TextView race1Name = (TextView) raceDialog
						.findViewById(R.id.race1_name);
				TextView race2Name = (TextView) raceDialog
						.findViewById(R.id.race2_name);
				TextView race3Name = (TextView) raceDialog
						.findViewById(R.id.race3_name);
				TextView race4Name = (TextView) raceDialog
						.findViewById(R.id.race4_name);
				TextView race5Name = (TextView) raceDialog
						.findViewById(R.id.race5_name);
				TextView race6Name = (TextView) raceDialog
						.findViewById(R.id.race6_name);
				TextView race7Name = (TextView) raceDialog
						.findViewById(R.id.race7_name);
				TextView race8Name = (TextView) raceDialog
						.findViewById(R.id.race8_name);
				TextView race9Name = (TextView) raceDialog
						.findViewById(R.id.race9_name);
				TextView race10Name = (TextView) raceDialog
						.findViewById(R.id.race10_name);
				TextView race11Name = (TextView) raceDialog
						.findViewById(R.id.race11_name);
				TextView race12Name = (TextView) raceDialog
						.findViewById(R.id.race12_name);

				// The first four slots read indices 0 to 3 with no length check, so a races array
				// shorter than four throws ArrayIndexOutOfBoundsException when the button is
				// clicked.
				race1Icon.setImageResource(Race.getIconById(profession
						.getRaces()[0]));
				race2Icon.setImageResource(Race.getIconById(profession
						.getRaces()[1]));
				race3Icon.setImageResource(Race.getIconById(profession
						.getRaces()[2]));
				race4Icon.setImageResource(Race.getIconById(profession
						.getRaces()[3]));
				// Slots five to twelve are filled only when the array is long enough. For example,
				// with a length of 6, slots 1 to 6 get icons and slots 7 to 12 keep what the
				// layout defines; any ids past the twelfth are never shown.
				if (profession.getRaces().length >= 5) {
					race5Icon.setImageResource(Race.getIconById(profession
							.getRaces()[4]));
				}
				if (profession.getRaces().length >= 6) {
					race6Icon.setImageResource(Race.getIconById(profession
							.getRaces()[5]));
				}
				if (profession.getRaces().length >= 7) {
					race7Icon.setImageResource(Race.getIconById(profession
							.getRaces()[6]));
				}
				if (profession.getRaces().length >= 8) {
					race8Icon.setImageResource(Race.getIconById(profession
							.getRaces()[7]));
				}
				if (profession.getRaces().length >= 9) {
					race9Icon.setImageResource(Race.getIconById(profession
							.getRaces()[8]));
				}
				if (profession.getRaces().length >= 10) {
					race10Icon.setImageResource(Race.getIconById(profession
							.getRaces()[9]));
				}
				if (profession.getRaces().length >= 11) {
					race11Icon.setImageResource(Race.getIconById(profession
							.getRaces()[10]));
				}
				if (profession.getRaces().length >= 12) {
					race12Icon.setImageResource(Race.getIconById(profession
							.getRaces()[11]));
				}

				// Names follow the same split as the icons, four required and eight optional, so
				// each name slot stays paired with the icon slot above it.
				race1Name
						.setText(Race.getNameById(profession.getRaces()[0]));
				race2Name
						.setText(Race.getNameById(profession.getRaces()[1]));
				race3Name
						.setText(Race.getNameById(profession.getRaces()[2]));
				race4Name
						.setText(Race.getNameById(profession.getRaces()[3]));
				if (profession.getRaces().length >= 5) {
					race5Name.setText(Race.getNameById(profession
							.getRaces()[4]));
				}
				if (profession.getRaces().length >= 6) {
					race6Name.setText(Race.getNameById(profession
							.getRaces()[5]));
				}
				if (profession.getRaces().length >= 7) {
					race7Name.setText(Race.getNameById(profession
							.getRaces()[6]));
				}
				if (profession.getRaces().length >= 8) {
					race8Name.setText(Race.getNameById(profession
							.getRaces()[7]));
				}
				if (profession.getRaces().length >= 9) {
					race9Name.setText(Race.getNameById(profession
							.getRaces()[8]));
				}
				if (profession.getRaces().length >= 10) {
					race10Name.setText(Race.getNameById(profession
							.getRaces()[9]));
				}
				if (profession.getRaces().length >= 11) {
					race11Name.setText(Race.getNameById(profession
							.getRaces()[10]));
				}
				if (profession.getRaces().length >= 12) {
					race12Name.setText(Race.getNameById(profession
							.getRaces()[11]));
				}
			}
		});

		talentButton = (Button) this.findViewById(R.id.talentButton);
		if (profession.getId() == 11) {
			// Same rule as the feature button: hidden for id 11 with no listener, so talentDialog
			// stays null for that profession.
			talentButton.setVisibility(View.INVISIBLE);
		} else {
			talentButton.setVisibility(View.VISIBLE);
			talentButton.setOnClickListener(new View.OnClickListener() {
				/**
				 * 职业天赋
				 */
				@Override
				public void onClick(View v) {
					LayoutInflater inflater = LayoutInflater
							.from(ProfessionActivity.this);
					LinearLayout layout = (LinearLayout) inflater.inflate(
							R.layout.talents, null);
					talentDialog = new Dialog(ProfessionActivity.this,
							R.style.pupdialog);
					talentDialog.setContentView(layout);
					talentDialog.setCanceledOnTouchOutside(true);
					talentDialog.show();

					TextView talentTitle = (TextView) talentDialog
							.findViewById(R.id.talent_title);
					TextView talentTree = (TextView) talentDialog
							.findViewById(R.id.talent_tree);
					TextView talent = (TextView) talentDialog
							.findViewById(R.id.class_talent);
					ImageView talentBox = (ImageView) talentDialog
							.findViewById(R.id.class_talent_box);
					TextView talent1 = (TextView) talentDialog
							.findViewById(R.id.class_talent1);
					TextView talent2 = (TextView) talentDialog
							.findViewById(R.id.class_talent2);
					TextView talent3 = (TextView) talentDialog
							.findViewById(R.id.class_talent3);

					Resources res = getResources();

					// The title and the tree label both start with the class name but take
					// different suffix strings; str is reused for the second one.
					String str = res.getString(profession.getName())
							+ res.getString(R.string.talent_title);
					talentTitle.setText(str);

					str = res.getString(profession.getName())
							+ res.getString(R.string.talent_tree);
					talentTree.setText(str);

					// None of the talent fields has a zero guard, so each talent getter must
					// return a valid resource id.
					talent.setText(profession.getTalent());
					talentBox.setImageResource(profession.getTalent_box());
					talent1.setText(profession.getTalent1());
					talent2.setText(profession.getTalent2());
					talent3.setText(profession.getTalent3());
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing when the activity goes would leak its window.
		for (Dialog dialog : new Dialog[] { professionDataDialog, characterDialog, raceDialog,
				talentDialog }) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
		super.onDestroy();
	}
}
