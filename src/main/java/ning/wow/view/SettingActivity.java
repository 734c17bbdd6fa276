/*
 * Builds a preference screen from R.xml.preference with two clickable entries: one opens the
 * AppConnect offers page and shows the point balance in its summary, and the other opens an about
 * dialog that offers an update check and feedback. The balance is first read from shared
 * preferences and then refreshed on every resume. The AppConnect callbacks store the result in
 * fields and post mUpdateResults to mHandler, which updates the summary and saves the new balance.
 */
package ning.wow.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

public class SettingActivity extends PreferenceActivity implements
		UpdatePointsNotifier {
	CheckBoxPreference adClosePref;
	PreferenceScreen showPref;
	PreferenceScreen aboutPref;

	private int gold = 0;
	static final int NEED_GOLD = 20;
	String displayText;
	/**
	 * Only a successful callback sets this, and the runnable clears it. A failed request therefore
	 * leaves the summary and the saved balance untouched, although displayText is still
	 * overwritten with the error.
	 */
	boolean update_text = false;

	/**
	 * The handler is created when the activity is constructed, so it posts to the main thread's
	 * looper whichever thread the callbacks run on.
	 */
	final Handler mHandler = new Handler();
	// Create runnable for posting
	final Runnable mUpdateResults = new Runnable() {
		public void run() {

			String showText = getString(R.string.other_ad_summary)
					+ displayText;
			if (update_text) {

				showPref.setSummary(showText);
				// The file name "perference" and the key "gold" must match those read in onCreate,
				// or the balance shown at start would not be the saved one.
				SharedPreferences share = getSharedPreferences("perference",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = share.edit();
				editor.putInt("gold", gold);
				editor.commit();
				update_text = false;
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preference);
		SharedPreferences share = this.getSharedPreferences("perference",
				MODE_PRIVATE);

		gold = share.getInt("gold", 0);
		// ad show
		String showPrefKey = getResources().getString(R.string.other_ad_key);
		showPref = (PreferenceScreen) findPreference(showPrefKey);
		showPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {

				String gold_message = (getString(R.string.adMessage1)
						+ NEED_GOLD + getString(R.string.adMessage2));

				Toast.makeText(SettingActivity.this, gold_message,
						Toast.LENGTH_SHORT).show();

				AppConnect.getInstance(SettingActivity.this).showOffers(
						SettingActivity.this);

				// Returning false leaves the click unconsumed, so the preference's default click
				// handling still runs.
				return false;
			}
		});

		// Until a callback arrives, the label is R.string.gold; later summaries use the currency
		// name that AppConnect reports instead.
		String showText = getString(R.string.other_ad_summary)
				+ getString(R.string.adMessage3) + getString(R.string.gold)
				+ ": " + gold + getString(R.string.adMessage4);
		showPref.setSummary(showText);

		// about
		String aboutPrefKey = getResources().getString(R.string.other_about_key);
		aboutPref = (PreferenceScreen) findPreference(aboutPrefKey);

		aboutPref
				.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
					@Override
					public boolean onPreferenceClick(Preference preference) {

						new AlertDialog.Builder(SettingActivity.this)

						// Set Dialog Title
								.setTitle(
										getString(R.string.about)
												+ getString(R.string.app_name))

								// Set Dialog Message
								.setMessage(R.string.about_detail)

								// Set Alert Title
								.setIcon(R.drawable.icon)

								// Set Positive confirm Button
								.setPositiveButton(R.string.update,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {

												// check for update

												AppConnect
														.getInstance(
																SettingActivity.this)
														.checkUpdate();
											}
										}
										).setNegativeButton(R.string.feedBack,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {

												// Show feedback

												AppConnect
														.getInstance(
																SettingActivity.this)
														.showFeedback();
											}
										})

								.show();

						return false;
					}
				});
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Requests the balance on every resume; the answer arrives through getUpdatePoints or
		// getUpdatePointsFailed.
		AppConnect.getInstance(this).getPoints(this);
		super.onResume();
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		update_text = true;
		gold = pointTotal;
		displayText = getString(R.string.adMessage3) + currencyName + ": "
				+ gold + getString(R.string.adMessage4);

		mHandler.post(mUpdateResults);

	}

	@Override
	public void getUpdatePointsFailed(String error) {
		update_text = false;
		displayText = error;

		mHandler.post(mUpdateResults);

	}
}
