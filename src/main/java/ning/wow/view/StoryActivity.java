/*
 * Shows one multi-page story picked by the integer "id" extra, lets the reader page through it,
 * and shows or hides a banner ad. onCreate builds the Story through initStory, reads the saved
 * gold count from shared preferences and the remote switch through getValues, then wires the
 * previous and next controls. Both click listeners share currentPage and update the story text and
 * the page label together. onResume later uses the gold and value set in onCreate to decide the
 * ad's visibility.
 */
package ning.wow.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.admogo.AdMogoLayout;
import com.waps.AppConnect;

public class StoryActivity extends Activity{

	TextView next;
	TextView previous;
	ImageView next_iv;
	ImageView previous_iv;
	TextView page;
	Story story;
	TextView story_info;
	/**
	 * One-based page number. The text shown is story.getPage()[currentPage-1], so page 1 reads
	 * index 0.
	 */
	int currentPage = 1;
	/**
	 * Read only once, in onCreate. onResume does not re-read it, so a gold change made elsewhere
	 * is seen only when the activity is created again.
	 */
	private int gold = 0;
	static final int NEED_GOLD = 20;
	/**
	 * Starts as "on" so the equals call in onResume has a non-null value even before or without a
	 * config lookup.
	 */
	String value = "on";

	String valueKey = "offer2";

	/**
	 * onCreate calls run() directly, so this runs synchronously on the UI thread. A missing config
	 * entry falls back to "on", which keeps the ad enabled.
	 */
	final Runnable getValues = new Runnable() {
		@Override
		public void run() {
			value = AppConnect.getInstance(
					StoryActivity.this).getConfig(valueKey);

			if (value == null) {
				value = "on";
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.story);
		int id = getIntent().getIntExtra("id", 0);
		initStory(id);
		// The preference file name and the "gold" key must match whatever code writes the gold
		// count, or this always reads the default 0.
		SharedPreferences preference = getSharedPreferences("perference",
				Context.MODE_PRIVATE);

		gold = preference.getInt("gold", 0);
		getValues.run();
		ImageView story_begin = (ImageView)findViewById(R.id.story_begin);
		TextView story_name = (TextView)findViewById(R.id.story_name);
		story_info = (TextView)findViewById(R.id.story_info);
		story_begin.setImageResource(story.getBegin_bg());
		story_name.setText(story.getName());
		story_info.setText(story.getPage()[currentPage-1]);
		page = (TextView)findViewById(R.id.page);
		// The label is built as page1, current page, page2, total pages, page3. For page 3 of 14
		// the three strings wrap 3 and 14.
		page.setText(getString(R.string.page1)+currentPage+getString(R.string.page2)+story.getPages()+getString(R.string.page3));
		previous_iv = (ImageView)findViewById(R.id.previous_iv);
		next_iv = (ImageView)findViewById(R.id.next_iv);
		previous = (TextView)findViewById(R.id.previous);
		// The reader starts on page 1 with nothing before it, so the previous controls begin
		// hidden. Next stays visible because every story here has at least four pages.
		previous.setVisibility(View.INVISIBLE);
		previous_iv.setVisibility(View.INVISIBLE);
		previous.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Checked before the decrement: stepping back from page 2 lands on page 1, so the
				// previous controls hide and index 0 is shown.
				if(currentPage == 2){
					previous.setVisibility(View.INVISIBLE);
					previous_iv.setVisibility(View.INVISIBLE);
				}
				// Any backward step leaves at least one page ahead, so next is re-shown without a
				// check.
				next.setVisibility(View.VISIBLE);
				next_iv.setVisibility(View.VISIBLE);
				currentPage--;
				story_info.setText(story.getPage()[currentPage-1]);
				page.setText(getString(R.string.page1)+currentPage+getString(R.string.page2)+story.getPages()+getString(R.string.page3));
			}
		});
		next = (TextView)findViewById(R.id.next);
		next.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Checked before the increment: with 14 pages, a click on page 13 hides next, then
				// moves to page 14 and reads index 13, the last element.
				if(currentPage == story.getPages()-1){
					next.setVisibility(View.INVISIBLE);
					next_iv.setVisibility(View.INVISIBLE);
				}
				// Any forward step leaves at least one page behind, so previous is re-shown
				// unconditionally.
				previous.setVisibility(View.VISIBLE);
				previous_iv.setVisibility(View.VISIBLE);
				currentPage++;
				story_info.setText(story.getPage()[currentPage-1]);
				page.setText(getString(R.string.page1)+currentPage+getString(R.string.page2)+story.getPages()+getString(R.string.page3));
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Looked up on every resume, so the visibility follows the gold and value fields as they
		// stand at that moment.
		AdMogoLayout ad = (AdMogoLayout)findViewById(R.id.admogo_layout);
		// Ads are hidden once enough gold is saved or the remote switch is "off"
		if (gold < NEED_GOLD && !value.equals("off")) {
			ad.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden ad takes no layout space. For example,
			// gold of 20 or more, or a remote value of "off", lands here.
			ad.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps ids 1 to 12 to a fixed Story built from string and drawable resources. In each branch
	 * the page count argument equals the length of its array. Navigation relies on this, because
	 * text is indexed by currentPage-1 while the last page is found from getPages(). Any other id
	 * leaves story unchanged.
	 */
	public void initStory(int id) {
		if (id == 1) {
			story = new Story(
					1,
					R.string.worgen_story_name,
					R.drawable.worgen_story_begin,
					14,
					new int[]{
							R.string.worgen_story_p1,
							R.string.worgen_story_p2,
							R.string.worgen_story_p3,
							R.string.worgen_story_p4,
							R.string.worgen_story_p5,
							R.string.worgen_story_p6,
							R.string.worgen_story_p7,
							R.string.worgen_story_p8,
							R.string.worgen_story_p9,
						    R.string.worgen_story_p10,
						    R.string.worgen_story_p11,
							R.string.worgen_story_p12,
							R.string.worgen_story_p13,
							R.string.worgen_story_p14
					});
		} else if (id == 2) {
			story = new Story(
					2,
					R.string.draenei_story_name,
					R.drawable.draenei_story_begin,
					12,
					new int[]{
							R.string.draenei_story_p1,
							R.string.draenei_story_p2,
							R.string.draenei_story_p3,
							R.string.draenei_story_p4,
							R.string.draenei_story_p5,
							R.string.draenei_story_p6,
							R.string.draenei_story_p7,
							R.string.draenei_story_p8,
							R.string.draenei_story_p9,
						    R.string.draenei_story_p10,
						    R.string.draenei_story_p11,
							R.string.draenei_story_p12,
					});
		} else if (id == 3) {
			story = new Story(
					3,
					R.string.dwarf_story_name,
					R.drawable.dwarf_story_begin,
					7,
					new int[]{
							R.string.dwarf_story_p1,
							R.string.dwarf_story_p2,
							R.string.dwarf_story_p3,
							R.string.dwarf_story_p4,
							R.string.dwarf_story_p5,
							R.string.dwarf_story_p6,
							R.string.dwarf_story_p7,
					});
		} else if (id == 4) {
			story = new Story(
					1,
					R.string.gnome_story_name,
					R.drawable.gnome_story_begin,
					7,
					new int[]{
							R.string.gnome_story_p1,
							R.string.gnome_story_p2,
							R.string.gnome_story_p3,
							R.string.gnome_story_p4,
							R.string.gnome_story_p5,
							R.string.gnome_story_p6,
							R.string.gnome_story_p7
					});
		} else if (id == 5) {
			story = new Story(
					1,
					R.string.human_story_name,
					R.drawable.human_story_begin,
					12,
					new int[]{
							R.string.human_story_p1,
							R.string.human_story_p2,
							R.string.human_story_p3,
							R.string.human_story_p4,
							R.string.human_story_p5,
							R.string.human_story_p6,
							R.string.human_story_p7,
							R.string.human_story_p8,
							R.string.human_story_p9,
						    R.string.human_story_p10,
						    R.string.human_story_p11,
							R.string.human_story_p12
					});
		} else if (id == 6) {
			story = new Story(
					1,
					R.string.night_elf_story_name,
					R.drawable.night_elf_story_begin,
					5,
					new int[]{
							R.string.night_elf_story_p1,
							R.string.night_elf_story_p2,
							R.string.night_elf_story_p3,
							R.string.night_elf_story_p4,
							R.string.night_elf_story_p5
					});
		} else if (id == 7) {
			story = new Story(
					1,
					R.string.goblin_story_name,
					R.drawable.goblin_story_begin,
					4,
					new int[]{
							R.string.goblin_story_p1,
							R.string.goblin_story_p2,
							R.string.goblin_story_p3,
							R.string.goblin_story_p4
					});
		} else if (id == 8) {
			story = new Story(
					1,
					R.string.blood_elf_story_name,
					R.drawable.blood_elf_story_begin,
					6,
					new int[]{R.string.blood_elf_story_p1,
							R.string.blood_elf_story_p2,
							R.string.blood_elf_story_p3,
							R.string.blood_elf_story_p4,
							R.string.blood_elf_story_p5,
							R.string.blood_elf_story_p6});
		} else if (id == 9) {
			story = new Story(
					1,
					R.string.orc_story_name,
					R.drawable.orc_story_begin,
					7,
					new int[]{
							R.string.orc_story_p1,
							R.string.orc_story_p2,
							R.string.orc_story_p3,
							R.string.orc_story_p4,
							R.string.orc_story_p5,
							R.string.orc_story_p6,
							R.string.orc_story_p7
					});
		} else if (id == 10) {
			story = new Story(
					1,
					R.string.tauren_story_name,
					R.drawable.tauren_story_begin,
					6,
					new int[]{
							R.string.tauren_story_p1,
							R.string.tauren_story_p2,
							R.string.tauren_story_p3,
							R.string.tauren_story_p4,
							R.string.tauren_story_p5,
							R.string.tauren_story_p6
					});
		} else if (id == 11) {
			story = new Story(
					1,
					R.string.troll_story_name,
					R.drawable.troll_story_begin,
					10,
					new int[]{
							R.string.troll_story_p1,
							R.string.troll_story_p2,
							R.string.troll_story_p3,
							R.string.troll_story_p4,
							R.string.troll_story_p5,
							R.string.troll_story_p6,
							R.string.troll_story_p7,
							R.string.troll_story_p8,
						    R.string.troll_story_p9,
						    R.string.troll_story_p10
					});
		} else if (id == 12) {
			story = new Story(
					1,
					R.string.forsaken_story_name,
					R.drawable.forsaken_story_begin,
					7,
					new int[]{
							R.string.forsaken_story_p1,
							R.string.forsaken_story_p2,
							R.string.forsaken_story_p3,
							R.string.forsaken_story_p4,
							R.string.forsaken_story_p5,
							R.string.forsaken_story_p6,
							R.string.forsaken_story_p7
					});
		}
	}

	
}
